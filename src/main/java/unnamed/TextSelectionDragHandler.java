/*
 * Turns a drag gesture on a text field into selection changes on the shared
 * TextFieldSelectionController. onDragStart records where the drag began and sets the first
 * selection. onDrag adds each delta to the total distance and re-selects at begin position plus
 * distance. onUp and onCancel both call reset, which restores the handles and toolbar.
 * selectionAnchor keeps the latest selection this handler produced, and selectionUnchanged decides
 * whether reset hands the original selection back through finishSelection.
 */
package unnamed;

public final class TextSelectionDragHandler implements SelectionDragObserver {
   /**
    * Latest selection produced by this handler; reset prefers it over the controller's current
    * value.
    */
   public SelectionRange selectionAnchor;
   public final TextFieldSelectionController state;
   // Stays true while the drag has not moved the selection away from the original one.
   public boolean selectionUnchanged;
   /**
    * Mode handed to onDragStart and used by onDrag for drags that have an original selection;
    * reset puts back the default.
    */
   public AdjustmentMode adjustment;

   public TextSelectionDragHandler(TextFieldSelectionController state) {
      this.state = state;
      this.selectionUnchanged = true;
      this.adjustment = AppTheme.defaultAdjustment;
   }

   @Override
   public final void onCancel() {
      this.reset();
   }

   @Override
   public final void onDown() {
   }

   @Override
   public final void onDrag(long delta) {
      // Does nothing while the controller is disabled or the text is empty.
      TextFieldSelectionController state = this.state;
      if (state.isEnabled()) {
         if (state.getValue().annotatedString.text.length() != 0) {
            // Deltas accumulate rather than replace: after deltas (10,0) and (5,0) the drag
            // position is the begin position plus (15,0).
            state.dragTotalDistance = Position.plus(state.dragTotalDistance, delta);
            TextFieldStateHolder fieldState = state.textFieldState;
            if (fieldState != null) {
               TextLayoutProxy layout = fieldState.layoutResult();
               if (layout != null) {
                  long dragPosition = Position.plus(state.dragBeginPosition, state.dragTotalDistance);
                  state.setCurrentDragPosition(new Position(dragPosition));
                  // A drag that began off the text has no original selection. While it is still
                  // off the text, the mode comes from comparing mapped offsets: the same offset as
                  // the start keeps the default mode, and a different one switches to word mode.
                  if (state.originalSelection == null) {
                     Position current = state.getCurrentDragPosition();
                     if (!layout.isPositionOnText(current.packed)) {
                        int beginOffset = state.offsetMapping.toOriginal(layout.offsetForPosition(state.dragBeginPosition, true));
                        OffsetMap offsetMapping = state.offsetMapping;
                        current = state.getCurrentDragPosition();
                        int currentOffset = layout.offsetForPosition(current.packed, true);
                        AdjustmentMode mode;
                        if (beginOffset == offsetMapping.toOriginal(currentOffset)) {
                           mode = AppTheme.defaultAdjustment;
                        } else {
                           mode = AppTheme.wordAdjustment;
                        }

                        TextValue value = state.getValue();
                        current = state.getCurrentDragPosition();
                        long newSelection = state.updateSelection(value, current.packed, false, false, mode, true, new SelectionUpdateKind(9));
                        this.selectionAnchor = new SelectionRange(newSelection);
                        // Any selection that differs from the original clears selectionUnchanged,
                        // so reset will skip finishSelection.
                        if (!SelectionRange.equalsPacked(state.originalSelection, newSelection)) {
                           this.selectionUnchanged = false;
                        }

                        state.setToolbarVisible(false);
                        return;
                     }
                  }

                  SelectionRange original = state.originalSelection;
                  int startOffset;
                  if (original != null) {
                     // The high 32 bits of the packed range hold its start: packed (5L << 32) | 9
                     // gives start 5.
                     startOffset = (int)(original.packed >> 32);
                  } else {
                     startOffset = layout.offsetForPosition(state.dragBeginPosition, false);
                  }

                  Position current = state.getCurrentDragPosition();
                  int endOffset = layout.offsetForPosition(current.packed, false);
                  // Without an original selection, a drag still on its start offset changes
                  // nothing and returns before the toolbar is hidden.
                  if (state.originalSelection == null) {
                     if (startOffset == endOffset) {
                        return;
                     }
                  }

                  TextValue value = state.getValue();
                  current = state.getCurrentDragPosition();
                  long newSelection = state.updateSelection(value, current.packed, false, false, this.adjustment, true, new SelectionUpdateKind(9));
                  this.selectionAnchor = new SelectionRange(newSelection);
                  if (!SelectionRange.equalsPacked(state.originalSelection, newSelection)) {
                     this.selectionUnchanged = false;
                  }
               }
            }

            state.setToolbarVisible(false);
         }
      }
   }

   @Override
   public final void onDragStart(long position, AdjustmentMode adjustment) {
      TextFieldSelectionController state = this.state;
      if (state.isEnabled()) {
         // Ignored while disabled or while another handle is already being dragged.
         if ((DragHandle)state.draggingHandle.getValue() != null) {
            return;
         }
      } else {
         return;
      }

      // The drag moves the selection end, and previousRawOffset is reset to -1 before any drag
      // step runs.
      state.setDraggingHandle(DragHandle.SelectionEnd);
      state.previousRawOffset = -1;
      this.selectionUnchanged = true;
      this.adjustment = adjustment;
      state.hideSelectionToolbar();
      TextFieldStateHolder fieldState = state.textFieldState;
      TextLayoutProxy layout;
      // Pressed on non-empty text: the selection is cleared to ZERO and rebuilt at the press
      // point, becoming both the original selection and the anchor. Empty text returns here,
      // before the begin position is recorded.
      if (fieldState != null && (layout = fieldState.layoutResult()) != null && layout.isPositionOnText(position)) {
         if (state.getValue().annotatedString.text.length() == 0) {
            return;
         }

         state.enterSelectionMode(false);
         TextValue cleared = TextValue.copy(state.getValue(), null, SelectionRange.ZERO, 5);
         long newSelection = state.updateSelection(cleared, position, true, false, this.adjustment, true, new SelectionUpdateKind(0));
         state.originalSelection = new SelectionRange(newSelection);
         this.selectionAnchor = new SelectionRange(newSelection);
      } else {
         TextFieldStateHolder currentState = state.textFieldState;
         if (currentState != null) {
            TextLayoutProxy currentLayout = currentState.layoutResult();
            if (currentLayout != null) {
               int layoutOffset = currentLayout.offsetForPosition(position, true);
               int offset = state.offsetMapping.toOriginal(layoutOffset);
               TextValue newValue = TextFieldSelectionController.createValue(state.getValue().annotatedString, TextRanges.range(offset, offset));
               state.enterSelectionMode(false);
               FeedbackHandler feedback = state.hapticFeedback;
               if (feedback != null) {
                  ((DefaultFeedbackHandler)feedback).perform(0);
               }

               state.onValueChange.invoke(newValue);
               long selection = newValue.selection;
               state.tapSelection = new SelectionRange(selection);
               this.selectionAnchor = new SelectionRange(selection);
            }
         }

         this.selectionUnchanged = false;
      }

      // Each path that reaches here records the begin position and zeroes the distance that onDrag
      // adds to.
      state.setHandleState(SelectionHandleState.None);
      state.dragBeginPosition = position;
      state.setCurrentDragPosition(new Position(position));
      state.dragTotalDistance = 0L;
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onUp() {
      this.reset();
   }

   /**
    * Shared by onUp and onCancel to end a drag.
    */
   public final void reset() {
      TextFieldSelectionController state = this.state;
      state.setDraggingHandle((DragHandle)null);
      state.setCurrentDragPosition((Position)null);
      this.adjustment = AppTheme.defaultAdjustment;
      state.setToolbarVisible(true);
      SelectionRange anchor = this.selectionAnchor;
      long selection;
      if (anchor != null) {
         selection = anchor.packed;
      } else {
         selection = state.getValue().selection;
      }

      // A collapsed selection shows only the cursor handle; a range shows start and end handles,
      // each subject to SelectionHandles.isVisible, and hides the cursor. Every write is guarded
      // because textFieldState can be null.
      boolean collapsed = SelectionRange.isCollapsed(selection);
      SelectionHandleState handleState;
      if (collapsed) {
         handleState = SelectionHandleState.Cursor;
      } else {
         handleState = SelectionHandleState.Selection;
      }

      state.setHandleState(handleState);
      TextFieldStateHolder fieldState;
      if (collapsed) {
         fieldState = state.textFieldState;
         if (fieldState != null) {
            fieldState.showStartHandle.setValue(false);
         }

         fieldState = state.textFieldState;
         if (fieldState != null) {
            fieldState.showEndHandle.setValue(false);
         }

         fieldState = state.textFieldState;
         if (fieldState != null) {
            boolean visible = SelectionHandles.isVisible(state, true);
            fieldState.showCursorHandle.setValue(visible);
         }
      } else {
         fieldState = state.textFieldState;
         if (fieldState != null) {
            boolean visible = SelectionHandles.isVisible(state, true);
            fieldState.showStartHandle.setValue(visible);
         }

         fieldState = state.textFieldState;
         if (fieldState != null) {
            boolean visible = SelectionHandles.isVisible(state, false);
            fieldState.showEndHandle.setValue(visible);
         }

         fieldState = state.textFieldState;
         if (fieldState != null) {
            fieldState.showCursorHandle.setValue(false);
         }
      }

      // Only a drag that never changed the selection gives the original selection back through
      // finishSelection.
      if (this.selectionUnchanged) {
         state.finishSelection(state.originalSelection);
      }

      // Cleared last so the next drag starts without an original selection.
      state.originalSelection = null;
   }
}

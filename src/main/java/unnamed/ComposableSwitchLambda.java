/*
 * Supplies one composable body per selector value and is invoked with a Composer and an int of
 * change flags. invoke switches on the byte stored at construction. Every branch decodes the flags
 * the same way and asks the composer whether to run, calling skipToGroupEnd otherwise, then
 * returns Unit. Selectors 0, 3, 4, 16 and 20 draw an icon, 11 draws a resource icon, 13 shows a
 * top bar titled from a string resource, and 2 emits a single layout node with no children. The
 * remaining selectors and any unlisted value only handle the skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content chosen by the selector given at construction. */
public final class ComposableSwitchLambda implements Function2 {
  /**
   * Set once at construction; it picks the branch invoke runs, and any value outside 0 to 28 falls
   * to the default branch.
   */
  public final byte selector;
  
  public ComposableSwitchLambda(byte selector) {
    this.selector = selector;
  }
  
  /**
   * p1 must be a ComposerImpl and p2 a boxed Integer: other types make the casts throw
   * ClassCastException, and a null p2 fails on unboxing.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    byte selector = this.selector;
    switch (selector) {
      // Although written first, default only runs for selectors with no case label; its body does
      // nothing besides the skip.
      default: {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        // $dirty is false only when the two low bits of $changed are exactly binary 10; for
        // example $changed 2 or 6 gives false, while 0, 1 or 3 gives true.
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        // Bit 0 of $changed and $dirty are passed to shouldExecute; when it returns false,
        // skipToGroupEnd moves the composer past this group instead of running a body.
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        // Every branch returns Unit.INSTANCE because invoke implements a Kotlin Function2 whose
        // composable result is Unit.
        return Unit.INSTANCE;
        
      }
      
      // Draws the navigate vector with the description "Navigate", tinted with the iconTint of the
      // ColorPalette read from LocalColors, so the colour follows whatever palette is provided
      // above this call.
      case 0:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, $dirty)) {
          IconRenderer.vectorIcon(ThemeHolder.navigate, "Navigate", null,
            ((ColorPalette) composerImpl.consume(LocalColors.local)).iconTint, composerImpl, 48, 4);
        } else composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
        
      }
      
      // This selector has an empty body: it only reads the flags and skips when shouldExecute
      // refuses.
      case 1:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      // Emits one layout node from four values: a box measure policy built on
      // Alignments.contentAlignment, the composite key hash, the current composition local map and
      // the empty modifier materialized against this composer.
      case 2:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, $dirty)) {
          var measurePolicy = BoxLayouts.measurePolicy(Alignments.contentAlignment, false);
          // The compound key hash is a long; Long.hashCode folds it to an int by xor-ing its high
          // and low halves before it is stored on the node.
          int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
          var currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
          var modifier = ComposedModifierKt.materialize(composerImpl, Modifier.empty);
          // startReusableNode has to come before createNode or useNode, and end(true) has to close
          // it; the state updates in between apply to the node that was just created or reused.
          composerImpl.startReusableNode();
          // While the composer is inserting, a new node is built from the factory; otherwise the
          // node already at this position is used, and the updateState calls below apply to
          // whichever node this is.
          if (composerImpl.inserting) composerImpl.createNode(NodeFactories.nodeConstructor);
          else composerImpl.useNode();
          Id3Utils.updateState(composerImpl, measurePolicy, CompositeHelper.setMeasurePolicy);
          Id3Utils.updateState(composerImpl, currentCompositionLocalMap, CompositeHelper.setCompositionLocalMap);
          Id3Utils.updateState(composerImpl, compositeKeyHash, CompositeHelper.setCompositeKeyHash);
          Id3Utils.invalidate(composerImpl);
          Id3Utils.updateState(composerImpl, modifier, CompositeHelper.setModifier);
          // Closes the node opened by startReusableNode, keeping the start and end calls paired.
          composerImpl.end(true);
        } else composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
        
      }
      
      // Same navigate icon as selector 0, but with the fixed Color3.defaultTint instead of a
      // palette lookup, so this branch never reads LocalColors.
      case 3:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, $dirty)) {
          IconRenderer.vectorIcon(ThemeHolder.navigate, "Navigate", null, Color3.defaultTint, composerImpl, 3120, 4);
        } else composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
        
      }
      
      // Loads the share image through PainterLoader with this composer, then draws it as a painter
      // icon described as "Share" with the default tint.
      case 4:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, $dirty)) {
          IconRenderer.painterIcon(PainterLoader.load(ThemeHolder.share, 0, composerImpl), "Share", null,
            Color3.defaultTint, composerImpl, 3128, 4);
        } else composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
        
      }
      
      // Selectors 5 through 10 all have empty bodies, like selector 1.
      case 5:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 6:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 7:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 8:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 9:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 10:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      // Draws a DrawableIcon built from a fixed resource id through ElapsedTimerKt.resourceIcon,
      // described as "Navigate" and tinted from the LocalColors palette.
      case 11:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, $dirty)) {
          var defaultIcon = ThemeHolder.defaultIcon;
          ElapsedTimerKt.resourceIcon(new DrawableIcon(2131230854), "Navigate", null,
            ((ColorPalette) composerImpl.consume(LocalColors.local)).iconTint, composerImpl, 48, 2);
        } else composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
        
      }
      
      // Selector 12 only skips.
      case 12:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      // Shows a TopBar whose title is a string resource looked up through the composer. The other
      // arguments are nulls, zeros and flags passed by position, so adding a parameter means
      // recounting all of them.
      case 13:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, $dirty)) {
          BlinkMarginKt.TopBar(JsonStreamUtils.stringResource(2131886967, composerImpl), 0.0F, false, true, null, null, null, null, 0L, 0L, null, null,
            composerImpl, 3072, 0, 4086);
        } else composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
        
      }
      
      // Selectors 14 and 15 have empty bodies.
      case 14:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 15:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      // Navigate icon whose content description comes from a string resource rather than a
      // literal, tinted from LocalColors; selector 20 repeats this branch exactly.
      case 16:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, $dirty)) {
          IconRenderer.vectorIcon(ThemeHolder.navigate, JsonStreamUtils.stringResource(2131887341, composerImpl), null,
            ((ColorPalette) composerImpl.consume(LocalColors.local)).iconTint, composerImpl, 0, 4);
        } else composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
        
      }
      
      // Selectors 17 to 19 only skip.
      case 17:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 18:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 19:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      // Identical to selector 16, so editing one without the other makes the two selectors render
      // differently.
      case 20:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute($changed & 1, $dirty)) {
          IconRenderer.vectorIcon(ThemeHolder.navigate, JsonStreamUtils.stringResource(2131887341, composerImpl), null,
            ((ColorPalette) composerImpl.consume(LocalColors.local)).iconTint, composerImpl, 0, 4);
        } else composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
        
      }
      
      // Selectors 21 to 28 have empty bodies.
      case 21:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 22:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 23:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 24:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 25:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 26:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      case 27:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
      // Highest labelled selector; like default, it only handles the skip.
      case 28:
      {
        var $composer = (Composer) p1;
        int $changed = (Integer) p2;
        boolean $dirty = ($changed & 3) != 2;
        var composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute($changed & 1, $dirty)) {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        
      }
      
    }
  }
}

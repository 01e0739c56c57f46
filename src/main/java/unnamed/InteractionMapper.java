/*
 * Builds an InteractionModel from an InteractionDto, replacing missing top-level strings with ""
 * and missing offsets and relative dimensions with zero. It also reads the stored interacted value
 * for the interaction's id from the shared database when one is available. The optional bounds DTO
 * is converted into position and size models, mapping each DTO enum constant to the model constant
 * of the same name and filling defaults where parts are absent.
 */
package unnamed;

import android.database.Cursor;

import com.ixsafen.blazesdk.database.BlazeDatabase;
import com.ixsafen.blazesdk.interactions.models.dto.InteractionBoundsDto;
import com.ixsafen.blazesdk.interactions.models.dto.InteractionDto;
import com.ixsafen.blazesdk.interactions.models.dto.InteractionObjectXPositionDto;
import com.ixsafen.blazesdk.interactions.models.dto.InteractionObjectYPositionDto;
import com.ixsafen.blazesdk.interactions.models.dto.InteractionPositionDto;
import com.ixsafen.blazesdk.interactions.models.dto.InteractionRelativeToDto;
import com.ixsafen.blazesdk.interactions.models.dto.InteractionSizeDto;
import com.ixsafen.blazesdk.interactions.models.ui.InteractionModel;
import com.ixsafen.blazesdk.style.shared.models.BlazeDp;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition;

public abstract class InteractionMapper {
    /**
     * Returns null for a null DTO, or when an enum switch below reaches its default branch and
     * WhenBranchErrors.throwNoMatch() returns; otherwise a model is built.
     */
    public static final InteractionModel toInteractionModel(InteractionDto interactionDto) {
        // Boxed zero used for both ratios when the size block is absent.
        Float zero = 0.0f;
        if (interactionDto == null) {
            return null;
        }
        String id = interactionDto.getId();
        // Each nullable string is replaced by "", so these text fields of the model are never
        // null.
        String str = id == null ? "" : id;
        String type = interactionDto.getType();
        String str2 = type == null ? "" : type;
        String htmlUrl = interactionDto.getHtmlUrl();
        String str3 = htmlUrl == null ? "" : htmlUrl;
        Float topOffset = interactionDto.getTopOffset();
        // Missing offsets and relative dimensions become 0f rather than null.
        float floatValue = topOffset != null ? topOffset.floatValue() : 0.0f;
        Float startOffset = interactionDto.getStartOffset();
        float floatValue2 = startOffset != null ? startOffset.floatValue() : 0.0f;
        Float relativeHeight2 = interactionDto.getRelativeHeight();
        float floatValue3 = relativeHeight2 != null ? relativeHeight2.floatValue() : 0.0f;
        Float relativeWidth = interactionDto.getRelativeWidth();
        float floatValue4 = relativeWidth != null ? relativeWidth.floatValue() : 0.0f;
        String designOverrides = interactionDto.getDesignOverrides();
        String str4 = designOverrides == null ? "" : designOverrides;
        String initData = interactionDto.getInitData();
        String str5 = initData == null ? "" : initData;
        // The interacted value stays null unless the database instance, its DAO and a matching row
        // with a non-null first column all exist.
        BlazeDatabase instance = BlazeDatabase.Companion.instance();
        String data = null;
        if (instance != null) {
            InteractionStatusDao interactionStatusDao = instance.getInteractionStatusDao();
            if (interactionStatusDao != null) {
                String id1 = interactionDto.getId();
                // The id is defaulted to "" again so the bound query argument is never null; a DTO
                // without an id looks up rows whose interaction_id is "".
                String interactionId = id1 != null ? id1 : "";
                // The cast assumes the DAO is an InteractionStatusDaoImpl; any other
                // implementation throws ClassCastException here.
                rr8 database = ((InteractionStatusDaoImpl) interactionStatusDao).database;
                bs8 query = bs8.a(1, "SELECT interacted_value FROM interactions_status WHERE interaction_id == ?");
                query.bindString(1, interactionId);
                database.assertNotSuspendingTransaction();
                Cursor cursor = database.query(query, null);
                try {
                    // Only the first row is read; with no rows or a NULL interacted_value the
                    // result is null.
                    data = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                } finally {
                    // Runs even when reading throws, so the cursor is closed and query.b() is
                    // called on every path.
                    cursor.close();
                    query.b();
                }
            }
        }
        InteractionBoundsDto bounds = interactionDto.getBounds();
        InteractionBounds interactionBounds;
        // A missing bounds block yields null bounds, while a present block with a missing position
        // or size gets defaults instead, so the model has null bounds only when the DTO had none.
        if (bounds != null) {
            InteractionPositionDto position = bounds.getPosition();
            InteractionPosition interactionPosition;
            if (position != null) {
                InteractionObjectXPositionDto xPosition = position.getXPosition();
                BlazeObjectXPosition blazeObjectXPosition;
                if (xPosition != null) {
                    // Each DTO constant maps to the model constant of the same name; an unlisted
                    // constant goes to WhenBranchErrors.throwNoMatch(), and if that returns, the
                    // whole method returns null.
                    switch (xPosition) {
                        case START_TO_START:
                            blazeObjectXPosition = BlazeObjectXPosition.START_TO_START;
                            break;
                        case START_TO_END:
                            blazeObjectXPosition = BlazeObjectXPosition.START_TO_END;
                            break;
                        case END_TO_START:
                            blazeObjectXPosition = BlazeObjectXPosition.END_TO_START;
                            break;
                        case END_TO_END:
                            blazeObjectXPosition = BlazeObjectXPosition.END_TO_END;
                            break;
                        case CENTER_X:
                            blazeObjectXPosition = BlazeObjectXPosition.CENTER_X;
                            break;
                        case CENTER_TO_START:
                            blazeObjectXPosition = BlazeObjectXPosition.CENTER_TO_START;
                            break;
                        case CENTER_TO_END:
                            blazeObjectXPosition = BlazeObjectXPosition.CENTER_TO_END;
                            break;
                        default:
                            WhenBranchErrors.throwNoMatch();
                            return null;
                    }
                } else {
                    blazeObjectXPosition = null;
                }
                // A missing horizontal anchor falls back to START_TO_START, the same default used
                // when the whole position is absent.
                if (blazeObjectXPosition == null) {
                    blazeObjectXPosition = BlazeObjectXPosition.START_TO_START;
                }
                Integer xOffset = position.getXOffset();
                // A missing horizontal offset becomes 0 dp.
                BlazeDp blazeDp = new BlazeDp(xOffset != null ? xOffset.intValue() : 0);
                InteractionRelativeToDto xRelativeTo = position.getXRelativeTo();
                ScreenTarget screenTarget;
                if (xRelativeTo != null) {
                    switch (xRelativeTo) {
                        case PLAYER:
                            screenTarget = ScreenTarget.PLAYER;
                            break;
                        case SCREEN:
                            screenTarget = ScreenTarget.SCREEN;
                            break;
                        default:
                            WhenBranchErrors.throwNoMatch();
                            return null;
                    }
                } else {
                    // A missing horizontal reference falls back to SCREEN.
                    screenTarget = ScreenTarget.SCREEN;
                }
                InteractionObjectYPositionDto yPosition = position.getYPosition();
                BlazeObjectYPosition blazeObjectYPosition;
                if (yPosition != null) {
                    switch (yPosition) {
                        case BOTTOM_TO_TOP:
                            blazeObjectYPosition = BlazeObjectYPosition.BOTTOM_TO_TOP;
                            break;
                        case TOP_TO_TOP:
                            blazeObjectYPosition = BlazeObjectYPosition.TOP_TO_TOP;
                            break;
                        case BOTTOM_TO_BOTTOM:
                            blazeObjectYPosition = BlazeObjectYPosition.BOTTOM_TO_BOTTOM;
                            break;
                        case TOP_TO_BOTTOM:
                            blazeObjectYPosition = BlazeObjectYPosition.TOP_TO_BOTTOM;
                            break;
                        case CENTER_TO_TOP:
                            blazeObjectYPosition = BlazeObjectYPosition.CENTER_TO_TOP;
                            break;
                        case CENTER_Y:
                            blazeObjectYPosition = BlazeObjectYPosition.CENTER_Y;
                            break;
                        case CENTER_TO_BOTTOM:
                            blazeObjectYPosition = BlazeObjectYPosition.CENTER_TO_BOTTOM;
                            break;
                        default:
                            WhenBranchErrors.throwNoMatch();
                            return null;
                    }
                } else {
                    blazeObjectYPosition = null;
                }
                if (blazeObjectYPosition == null) {
                    // A missing vertical anchor falls back to TOP_TO_TOP.
                    blazeObjectYPosition = BlazeObjectYPosition.TOP_TO_TOP;
                }
                Integer yOffset = position.getYOffset();
                // A missing vertical offset becomes 0 dp, and a missing vertical reference below
                // falls back to SCREEN.
                BlazeDp blazeDp2 = new BlazeDp(yOffset != null ? yOffset.intValue() : 0);
                InteractionRelativeToDto yRelativeTo = position.getYRelativeTo();
                ScreenTarget screenTarget2;
                if (yRelativeTo != null) {
                    switch (yRelativeTo) {
                        case PLAYER:
                            screenTarget2 = ScreenTarget.PLAYER;
                            break;
                        case SCREEN:
                            screenTarget2 = ScreenTarget.SCREEN;
                            break;
                        default:
                            WhenBranchErrors.throwNoMatch();
                            return null;
                    }
                } else {
                    screenTarget2 = ScreenTarget.SCREEN;
                }
                // Argument order is x anchor, x offset, x reference, then the same three for y.
                interactionPosition = new InteractionPosition(blazeObjectXPosition, blazeDp, screenTarget, blazeObjectYPosition, blazeDp2, screenTarget2);
            } else {
                // With no position at all, every part takes the default it would get if missing
                // alone: START_TO_START and TOP_TO_TOP anchors, 0 dp offsets, both relative to
                // SCREEN.
                interactionPosition = new InteractionPosition(BlazeObjectXPosition.START_TO_START, new BlazeDp(0), ScreenTarget.SCREEN, BlazeObjectYPosition.TOP_TO_TOP, new BlazeDp(0), ScreenTarget.SCREEN);
            }
            InteractionSizeDto size = bounds.getSize();
            InteractionSize interactionSize;
            // Unlike the absent-size case, a present size keeps its missing values as null: a size
            // with only widthRatio 0.5 becomes (0.5, null, null, null), while no size becomes (0,
            // 0, 0 dp, 0 dp).
            if (size != null) {
                Float widthRatio = size.getWidthRatio();
                Float heightRatio = size.getHeightRatio();
                Integer absoluteWidth = size.getAbsoluteWidth();
                BlazeDp blazeDp3 = null;
                // Absolute width and height are wrapped in BlazeDp only when present.
                BlazeDp blazeDp4 = absoluteWidth != null ? new BlazeDp(absoluteWidth.intValue()) : null;
                Integer absoluteHeight = size.getAbsoluteHeight();
                if (absoluteHeight != null) {
                    blazeDp3 = new BlazeDp(absoluteHeight.intValue());
                }
                interactionSize = new InteractionSize(widthRatio, heightRatio, blazeDp4, blazeDp3);
            } else {
                interactionSize = new InteractionSize(zero, zero, new BlazeDp(0), new BlazeDp(0));
            }
            interactionBounds = new InteractionBounds(interactionPosition, interactionSize);
        } else {
            interactionBounds = null;
        }
        String clientEnrichmentUrl = interactionDto.getClientEnrichmentUrl();
        // Relative height is passed before relative width, and a missing client enrichment URL
        // becomes "".
        return new InteractionModel(str, str2, str3, floatValue, floatValue2, floatValue3, floatValue4, str4, str5, data, interactionBounds, clientEnrichmentUrl == null ? "" : clientEnrichmentUrl);
    }
}

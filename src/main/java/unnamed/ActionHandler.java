/*
 * A Function1 whose behaviour is fixed by the opcode given at construction, so one class serves as
 * many small callbacks. invoke casts its argument to the type that opcode expects. It then either
 * sets a transition style (and sometimes a value or the enabled flag) on a TransitionBuilder,
 * performs a draw or list-building step, or reads a value: a story model field, screen density, a
 * night-mode test, or work spec IDs from a database. Branches with no result return Unit.INSTANCE,
 * and any throwable escapes unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    /**
     * Fixed at construction, this selects the one branch of invoke that every call takes. Values 0
     * to 28 have their own cases; every other byte, negatives included, falls to default.
     */
    public final byte opcode;

    @Override
    public final Object invoke(Object target) {
        try {
            // All three styles are loaded before the switch on every call, whatever the opcode, so
            // each transition branch only has to assign one of them.
            TransitionStyle config = TransitionStyles.DISABLED;
            TransitionStyle defaultConfig3 = TransitionStyles.ALTERNATE;
            TransitionStyle defaultConfig5 = TransitionStyles.DEFAULT;

            // Each case casts target to the type its opcode expects, so a mismatched argument
            // fails with ClassCastException. The getClass() calls act as null checks that throw
            // NullPointerException on a null target.
            switch (opcode) {
                case (byte) 0: {
                    TransitionBuilder defineGlobal = (TransitionBuilder) target;
                    defineGlobal.getClass();
                    TransitionConfig defineLocal = defineGlobal.config;
                    defineLocal.style = defaultConfig5;

                    return Unit.INSTANCE;
                }
                // Cases 1 and 2 both leave the style DISABLED and call setValue(false). They
                // differ only in whether the style is assigned before or after setValue.
                case (byte) 1: {
                    TransitionBuilder defineGlobal = (TransitionBuilder) target;
                    defineGlobal.getClass();
                    TransitionConfig defineLocal = defineGlobal.config;
                    defineLocal.style = config;
                    defineGlobal.setValue(false);

                    return Unit.INSTANCE;
                }
                case (byte) 2: {
                    TransitionBuilder defineGlobal = (TransitionBuilder) target;
                    defineGlobal.getClass();
                    defineGlobal.setValue(false);
                    TransitionConfig defineLocal = defineGlobal.config;
                    defineLocal.style = config;

                    return Unit.INSTANCE;
                }
                case (byte) 3: {
                    TransitionBuilder defineGlobal = (TransitionBuilder) target;
                    defineGlobal.getClass();
                    TransitionConfig defineLocal = defineGlobal.config;
                    defineLocal.style = defaultConfig3;
                    return Unit.INSTANCE;
                }
                // Besides applying the default style, this branch turns the config's enabled flag
                // on; no other branch writes that flag.
                case (byte) 4: {
                    TransitionBuilder defineGlobal = (TransitionBuilder) target;
                    defineGlobal.getClass();
                    TransitionConfig defineLocal = defineGlobal.config;
                    defineLocal.enabled = true;
                    defineLocal.style = defaultConfig5;

                    return Unit.INSTANCE;
                }
                case (byte) 5: {
                    TransitionBuilder defineGlobal = (TransitionBuilder) target;
                    defineGlobal.getClass();
                    TransitionConfig defineLocal = defineGlobal.config;
                    defineLocal.style = defaultConfig3;

                    return Unit.INSTANCE;
                }
                case (byte) 6: {
                    TransitionBuilder defineGlobal = (TransitionBuilder) target;
                    defineGlobal.getClass();
                    TransitionConfig defineLocal = defineGlobal.config;
                    defineLocal.style = defaultConfig5;

                    return Unit.INSTANCE;
                }
                case (byte) 7: {
                    TransitionBuilder defineGlobal = (TransitionBuilder) target;
                    defineGlobal.getClass();

                    var emptyString = new String();

                    defineGlobal.setValue(emptyString);
                    var defineLocal = defineGlobal.config;
                    defineLocal.style = defaultConfig5;
                    return Unit.INSTANCE;
                }
                // Cases 8, 9, 10, 22, 23, 24 and 26 only check the target's type and non-nullness,
                // then return Unit.
                case (byte) 8: {
                    var state = (String) target;
                    state.getClass();
                    return Unit.INSTANCE;
                }
                case (byte) 9: {
                    ((Canvas3) target).getClass();
                    return Unit.INSTANCE;
                }
                case (byte) 10: {
                    ((Canvas3) target).getClass();
                    return Unit.INSTANCE;
                }
                // Cases 11 and 12 return a field of the story model (c and s respectively) instead
                // of Unit.
                case (byte) 11: {
                    var model = (StoryModel) target;
                    StoriesRepositoryImpl repository = StoriesRepositoryImpl.a;
                    model.getClass();
                    return model.c;
                }
                case (byte) 12: {
                    var model = (StoryModel) target;
                    StoriesRepositoryImpl repository = StoriesRepositoryImpl.a;
                    model.getClass();
                    return model.s;
                }
                case (byte) 13: {
                    var textDrawScope = (DrawScope) target;
                    DrawScopeRenderer.render(textDrawScope);
                    return Unit.INSTANCE;
                }
                // Cases 14 and 17 only cast. A null target passes a cast, so unlike the getClass()
                // branches they accept null.
                case (byte) 14: {
                    CallbackPayload payload = (CallbackPayload) target;
                    return Unit.INSTANCE;
                }
                // Returns a constant scale of 1.0 whatever the context. Case 16 instead returns
                // the display's real density, e.g. 2.0 on a 320 dpi screen.
                case (byte) 15: {
                    Context context = (Context) target;
                    return 1.0f;
                }
                case (byte) 16: {
                    return ((Context) target).getResources().getDisplayMetrics().density;
                }
                case (byte) 17: {
                    CallbackEvent event = (CallbackEvent) target;
                    return Unit.INSTANCE;
                }
                case (byte) 18: {
                    ((Resources) target).getClass();
                    return false;
                }
                // Masking uiMode with 0x30 keeps only the night-mode bits, and 32 means night.
                // E.g. uiMode 0x21 gives 0x20, so the result is true, while 0x11 gives 0x10, so
                // false. Cases 18 and 20 return a fixed false and true.
                case (byte) 19: {
                    var distance = (Resources) target;
                    distance.getClass();
                    return (distance.getConfiguration().uiMode & 0x30) == 32;
                }
                case (byte) 20: {
                    ((Resources) target).getClass();
                    return true;
                }
                // Collects each distinct work_spec_id into a new list in the order rows are
                // stepped; an empty table yields an empty list. The finally closes the statement
                // even when step or getText throws, while the connection is left open for the
                // caller.
                case (byte) 21: {
                    SQLiteConnection connection = (SQLiteConnection) target;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    ArrayList<String> result;
                    try {
                        result = new ArrayList<>();
                        while (statement.step()) {
                            result.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }

                    return result;
                }
                case (byte) 22: {
                    ((Integer) target).getClass();
                    return Unit.INSTANCE;
                }
                case (byte) 23: {
                    ((Float) target).getClass();
                    return Unit.INSTANCE;
                }
                case (byte) 24: {
                    ((GameMedia) target).getClass();
                    return Unit.INSTANCE;
                }
                case (byte) 25: {
                    var drawScope = (DrawScope) target;
                    drawScope.getClass();
                    ViewStateHelper.draw(drawScope);
                    return Unit.INSTANCE;
                }
                case (byte) 26: {
                    ((GameMedia) target).getClass();
                    return Unit.INSTANCE;
                }
                // Cases 27 and 28 call addItem with the same argument 5 and differ only in the
                // icon they pass.
                case (byte) 27: {
                    var lazyListScope = (LazyListScope) target;
                    lazyListScope.getClass();
                    LazyListScope.addItem(lazyListScope, 5, IconCache.primaryIcon);

                    return Unit.INSTANCE;
                }
                case (byte) 28: {
                    var lazyListScope = (LazyListScope) target;
                    lazyListScope.getClass();
                    LazyListScope.addItem(lazyListScope, 5, IconCache.secondaryIcon);

                    return Unit.INSTANCE;
                }
                // Case 25 and every unlisted opcode draw through ViewStateHelper after a null
                // check. Case 13 instead goes to DrawScopeRenderer without one.
                default: {
                    var drawScope = (DrawScope) target;
                    drawScope.getClass();
                    ViewStateHelper.draw(drawScope);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable err) {
            // Any throwable, checked ones included, leaves unchanged rather than wrapped.
            throw rethrow(err);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as-is while the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
        throw (T) err;
    }

    public ActionHandler(byte opcode) {
        this.opcode = opcode;
    }
}

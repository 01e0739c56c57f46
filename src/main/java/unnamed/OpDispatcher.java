/*
 * Packs many unrelated one-argument functions into one Function1 class, with the variant byte
 * fixed at construction choosing which case invoke runs. Each case casts the argument to its own
 * type, so an instance must only be invoked with the type its variant expects, or a
 * ClassCastException follows. Cases either mutate the argument and return Unit or compute a value,
 * and several return null when their condition fails. The repeated getClass() calls throw
 * NullPointerException on a null argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.glance.appwidget.MyPackageReplacedReceiver;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpDispatcher implements Function1 {
    public final byte variant;

    public OpDispatcher(byte variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        // Read before the switch, although only variants 0 to 5 use it.
        Spec spec = TransitionDefaults.primarySpec;
        Object result = null;
        switch (variant) {
            // Variants 0 to 5 behave identically: each sets the builder target's spec to the
            // primary spec.
            case 0: {
                TransitionBuilder builder = (TransitionBuilder) obj;
                builder.getClass();
                builder.target.spec = spec;
                return Unit.INSTANCE;
            }
            case 1: {
                TransitionBuilder builder = (TransitionBuilder) obj;
                builder.getClass();
                builder.target.spec = spec;
                return Unit.INSTANCE;
            }
            case 2: {
                TransitionBuilder builder = (TransitionBuilder) obj;
                builder.getClass();
                builder.target.spec = spec;
                return Unit.INSTANCE;
            }
            case 3: {
                TransitionBuilder builder = (TransitionBuilder) obj;
                builder.getClass();
                builder.target.spec = spec;
                return Unit.INSTANCE;
            }
            case 4: {
                TransitionBuilder builder = (TransitionBuilder) obj;
                builder.getClass();
                builder.target.spec = spec;
                return Unit.INSTANCE;
            }
            case 5: {
                TransitionBuilder builder = (TransitionBuilder) obj;
                builder.getClass();
                builder.target.spec = spec;
                return Unit.INSTANCE;
            }
            case 6: {
                TransitionBuilder builder = (TransitionBuilder) obj;
                builder.getClass();
                Spec secondarySpec = TransitionDefaults.secondarySpec;
                builder.target.spec = secondarySpec;
                return Unit.INSTANCE;
            }
            case 7: {
                TransitionBuilder builder = (TransitionBuilder) obj;
                builder.getClass();
                Spec tertiarySpec = TransitionDefaults.tertiarySpec;
                builder.target.spec = tertiarySpec;
                // Variant 7 also clears the builder flag, unlike variants 0 to 6.
                builder.setFlag(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                Team team = (Team) obj;
                // Only rejects null; the team is left unchanged.
                team.getClass();
                return Unit.INSTANCE;
            }
            case 9: {
                ViewModelHost viewModelHost = (ViewModelHost) obj;
                viewModelHost.getClass();
                // Variants 9 and 16 both pass the host to ViewHelper.configure.
                ViewHelper.configure(viewModelHost);
                return Unit.INSTANCE;
            }
            case 10: {
                Descriptor descriptor = (Descriptor) obj;
                // Accepts every descriptor.
                return Boolean.TRUE;
            }
            case 11:
                // No null check here; the host goes straight to ScreenHelper.attach.
                ScreenHelper.attach((ViewModelHost) obj);
                return Unit.INSTANCE;
            case 12: {
                ViewModelHost viewModelHost = (ViewModelHost) obj;
                PropertyRef[] properties = ScreenHelper.delegatedProperties;
                HostKey key = HostKeys.signal;
                Unit unit = Unit.INSTANCE;
                // Stores Unit under HostKeys.signal and returns that same Unit.
                viewModelHost.put(key, unit);
                return unit;
            }
            case 13: {
                sj7 range = (sj7) obj;
                // Passes range.b and range.c to join, with the strings [, a comma and space, and )
                // as the other arguments.
                return NumericStringHelpers.join(range.b, range.c, "[", ", ", ")");
            }
            case 14:
                return MutablePreferences.a((Map.Entry) obj);
            case 15: {
                MessageBuilder builder = (StateMessageBuilder) obj;
                int receiverFlag = MyPackageReplacedReceiver.a;
                // Replaces the builder's state with a freshly built default message; copyOnWrite
                // runs before the builder's instance is mutated.
                StateMessage message = (StateMessage) StateMessage.newBuilder().build();
                builder.copyOnWrite();
                ((StateContainer) builder.instance).setState(message);
                return Unit.INSTANCE;
            }
            case 16: {
                ViewModelHost viewModelHost2 = (ViewModelHost) obj;
                viewModelHost2.getClass();
                ViewHelper.configure(viewModelHost2);
                return Unit.INSTANCE;
            }
            case 17: {
                CreationContext creationContext = (CreationContext) obj;
                creationContext.getClass();
                // Variants 17 and 18 both wrap a new handle; 17 null-checks first and returns
                // OwnedHolder, while 18 returns Holder.
                return new OwnedHolder(HandleFactory.create(creationContext));
            }
            case 18: {
                CreationContext creationContext = (CreationContext) obj;
                return new Holder(HandleFactory.create(creationContext));
            }
            case 19: {
                Context context = (Context) obj;
                context.getClass();
                // Unwraps exactly one ContextWrapper layer; a plain Context yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
            }
            case 20: {
                e17 destination = (e17) obj;
                destination.getClass();
                h17 parent = destination.i;
                // Returns destination.i only when its w.startId equals destination.e.id, otherwise
                // null; variant 21 is the same.
                return parent != null && parent.w.startId == destination.e.id ? parent : result;
            }
            case 21: {
                e17 destination = (e17) obj;
                destination.getClass();
                h17 parent = destination.i;
                return parent != null && parent.w.startId == destination.e.id ? parent : result;
            }
            case 22: {
                e17 destination = (e17) obj;
                destination.getClass();
                return destination.e.id;
            }
            case 23: {
                Context context2 = (Context) obj;
                context2.getClass();
                ContextWrapper contextWrapper;
                if (context2 instanceof ContextWrapper) {
                    contextWrapper = (ContextWrapper) context2;
                } else {
                    contextWrapper = null;
                }
                // Same result as variant 19, reached through a nullable local.
                return contextWrapper != null ? contextWrapper.getBaseContext() : result;
            }
            case 24: {
                Context context3 = (Context) obj;
                context3.getClass();
                // Returns the context itself only if it is an Activity, otherwise null.
                return context3 instanceof Activity ? (Activity) context3 : result;
            }
            case 25: {
                e17 destination = (e17) obj;
                destination.getClass();
                return destination.i;
            }
            case 26: {
                e17 destination = (e17) obj;
                destination.getClass();
                if (destination instanceof h17) {
                    GraphNodes nodes = ((h17) destination).w;
                    // Only h17 destinations are looked up, by the startId of their w; any other
                    // destination yields null.
                    result = nodes.findNode(nodes.startId);
                }
                return result;
            }
            case 27: {
                // Iterates the ancestors of the provided entry's destination and always returns
                // null.
                e17 destination = ((r07) ((EntryProvider) obj).get()).e;
                destination.getClass();
                HierarchyNode node = (HierarchyNode) destination;
                int companionValue = e17.v;
                for (Iterator iterator = HierarchyUtils.ancestors(node).iterator(); iterator.hasNext();) {
                    e17 ancestor = (e17) iterator.next();
                }
                return null;
            }
            case 28:
                return ((r07) obj).w;
            default: {
                // Any other variant casts the argument to ViewModelHost and returns Unit, so a
                // wrong type still throws.
                ViewModelHost viewModelHost = (ViewModelHost) obj;
                return Unit.INSTANCE;
            }
        }
    }
}

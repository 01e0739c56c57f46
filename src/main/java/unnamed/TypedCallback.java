/*
 * Adapts a single argument for a wrapped Function1, with the kind byte choosing the adaptation.
 * Many kinds only cast the argument, reject null and pass it on unchanged. Others convert it
 * first: kind 0 keeps the low 32 bits of a packed long, kind 4 maps a boolean to a notification
 * action type, kinds 8, 9 and 12 build a detail route from a list item, kinds 13 and 14 prefix the
 * home screen name, and kind 24 hands off to RouteHelper. Kind 5 returns the callback's Boolean
 * result, kind 25 throws, and every other kind returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedCallback implements Function1 {
    // selects how the argument is adapted before it reaches the callback
    public final byte kind;
    public final Function1 callback;

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                PackedValue packedValue = (PackedValue) obj;
                packedValue.getClass();
                // Masking with 4294967295L keeps the low 32 bits. For example, a packed value
                // 0x0000000500000007 gives 7.
                int conv = (int) (packedValue.getValue() & 4294967295L);
                callback.invoke(Integer.valueOf(conv));
                return Unit.INSTANCE;
            case 1:
                Competition2 competition = (Competition2) obj;
                competition.getClass();
                callback.invoke(competition);
                return Unit.INSTANCE;
            case 2:
                Competition2 otherCompetition = (Competition2) obj;
                otherCompetition.getClass();
                callback.invoke(otherCompetition);
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                str.getClass();
                callback.invoke(str);
                return Unit.INSTANCE;
            case 4:
                // true maps to NOTIFICATION_ON and false to NOTIFICATION_OFF; a null argument
                // throws when it is unboxed.
                callback.invoke(((Boolean) obj).booleanValue() ? ActionType.NOTIFICATION_ON : ActionType.NOTIFICATION_OFF);
                return Unit.INSTANCE;
            case 5:
                Boolean bool;
                ValueProvider valueProvider = (ValueProvider) obj;
                // Only a GestureTargetNode reaches the callback, which receives the node's source.
                // Any other node is reported as an illegal state, and null is returned.
                if (valueProvider instanceof GestureTargetNode) {
                    // The callback must return a non-null Boolean, because its result is unboxed.
                    bool = ((Boolean) callback.invoke(((GestureTargetNode) valueProvider).source)).booleanValue();
                } else {
                    Logger3.reportIllegalState("Node is not a GestureNode instance");
                    bool = null;
                }
                return bool;
            case 6:
                String str4 = (String) obj;
                str4.getClass();
                callback.invoke(str4);
                return Unit.INSTANCE;
            case 7:
                ((Boolean) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
            case 8:
                ListItem3 item = (ListItem3) obj;
                item.getClass();
                String path = item.id;
                String type = item.type;
                // The hash only narrows the candidates, and equals confirms the exact type. Types
                // other than LaLista, DailyQuiz and QuienEsQuien invoke nothing. For example, type
                // DailyQuiz with id 42 sends "daily_quiz_detail/42".
                int hashCode = type.hashCode();
                if (hashCode != -627901390) {
                    if (hashCode != 805887982) {
                        if (hashCode == 1581260526 && type.equals("LaLista")) {
                            callback.invoke("the_list_detail/".concat(path));
                        }
                    } else if (type.equals("DailyQuiz")) {
                        callback.invoke("daily_quiz_detail/".concat(path));
                    }
                } else if (type.equals("QuienEsQuien")) {
                    callback.invoke("guess_who_detail/".concat(path));
                }
                return Unit.INSTANCE;
            case 9:
                ListItem3 item2 = (ListItem3) obj;
                item2.getClass();
                String path2 = item2.id;
                String type2 = item2.type;
                int hashCode2 = type2.hashCode();
                // Same routing as kind 8: each known type maps to its own detail prefix followed
                // by the item id.
                if (hashCode2 != -627901390) {
                    if (hashCode2 != 805887982) {
                        if (hashCode2 == 1581260526 && type2.equals("LaLista")) {
                            callback.invoke("the_list_detail/".concat(path2));
                        }
                    } else if (type2.equals("DailyQuiz")) {
                        callback.invoke("daily_quiz_detail/".concat(path2));
                    }
                } else if (type2.equals("QuienEsQuien")) {
                    callback.invoke("guess_who_detail/".concat(path2));
                }
                return Unit.INSTANCE;
            case 10:
                ((Boolean) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
            case 11:
                ((Boolean) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
            case 12:
                ListItem3 item3 = (ListItem3) obj;
                item3.getClass();
                String path3 = item3.id;
                String type3 = item3.type;
                int hashCode3 = type3.hashCode();
                // Same routing as kinds 8 and 9.
                if (hashCode3 != -627901390) {
                    if (hashCode3 != 805887982) {
                        if (hashCode3 == 1581260526 && type3.equals("LaLista")) {
                            callback.invoke("the_list_detail/".concat(path3));
                        }
                    } else if (type3.equals("DailyQuiz")) {
                        callback.invoke("daily_quiz_detail/".concat(path3));
                    }
                } else if (type3.equals("QuienEsQuien")) {
                    callback.invoke("guess_who_detail/".concat(path3));
                }
                return Unit.INSTANCE;
            case 13:
                String suffix = (String) obj;
                suffix.getClass();
                // Sends TrackingScreen.HOME's string form, an underscore, then the suffix. For
                // example, suffix "news" gives HOME + "_news".
                callback.invoke(TrackingScreen.HOME + "_" + suffix);
                return Unit.INSTANCE;
            case 14:
                String suffix2 = (String) obj;
                suffix2.getClass();
                callback.invoke(TrackingScreen.HOME + "_" + suffix2);
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
            case 17:
                PlayerLineup playerLineup = (PlayerLineup) obj;
                playerLineup.getClass();
                callback.invoke(playerLineup);
                return Unit.INSTANCE;
            case 18:
                ((Boolean) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
            case 19:
                ((Boolean) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
            case 20:
                ((Boolean) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
            case 21:
                String str5 = (String) obj;
                str5.getClass();
                callback.invoke(str5);
                return Unit.INSTANCE;
            case 22:
                String str6 = (String) obj;
                str6.getClass();
                callback.invoke(str6);
                return Unit.INSTANCE;
            case 23:
                String str2 = (String) obj;
                str2.getClass();
                callback.invoke(str2);
                return Unit.INSTANCE;
            case 24:
                // The Integer id, the news detail prefix and the callback are all passed to
                // RouteHelper, which decides what to invoke.
                RouteHelper.navigateWithId("news_detail_screen/", (Integer) obj, callback);
                return Unit.INSTANCE;
            case 25:
                // The callback is never called here; the argument is converted by ErrorHelper and
                // thrown.
                throw ErrorHelper.toThrowable(obj);
            case 26:
                String str3 = (String) obj;
                str3.getClass();
                callback.invoke(str3);
                return Unit.INSTANCE;
            case 27:
                ((Integer) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
            case 28:
                String itemId = (String) obj;
                itemId.getClass();
                callback.invoke(itemId);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                callback.invoke(obj);
                return Unit.INSTANCE;
        }
    }

    public TypedCallback(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }
}

/*
 * Captures the arguments of an ExpandableCard call so that it can be re-run later as a
 * two-argument function taking a composer and an Integer. On invoke it forwards each stored value
 * unchanged except the two change masks: the first has bit 0 forced on, and then both pass through
 * ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
public final String text;
public final String secondText;
public final boolean flag;
public final Boolean firstState;
public final Boolean secondState;
public final String thirdText;
public final Function2 content;
public final Function1 onChange;
public final String fourthText;
public final boolean secondFlag;
public final Function2 secondContent;
public final int changed;
public final int changed1;
public final short defaults;

public ComposeInvoker(String str, String str2, boolean z, Boolean bool, Boolean bool2, String str3, Function2 function2, Function1 function1, String str4, boolean z2, Function2 function22, int i, int i2, int i3) {
this.text = str;
this.secondText = str2;
this.flag = z;
this.firstState = bool;
this.secondState = bool2;
this.thirdText = str3;
this.content = function2;
this.onChange = function1;
this.fourthText = str4;
this.secondFlag = z2;
this.secondContent = function22;
this.changed = i;
this.changed1 = i2;
// Narrowing to a short keeps only the low 16 bits of i3; for example, 0x10003 is stored as 3.
this.defaults = (short) i3;
}

@Override
public final Object invoke(Object obj, Object obj2) {
Composer composer = (Composer) obj;
((Integer) obj2).getClass();
int update = ChangedFlags.update(this.changed | 1);
int update2 = ChangedFlags.update(this.changed1);
AppUtils3.ExpandableCard(this.text, this.secondText, this.flag, this.firstState, this.secondState, this.thirdText, this.content, this.onChange, this.fourthText, this.secondFlag, this.secondContent, composer, update, update2, this.defaults);
return Unit.INSTANCE;
}
}

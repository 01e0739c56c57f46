/*
 * Turns a finished Task into a Boolean. On success it wraps the task's result and the target's
 * payload bytes in an EditableText, stamps it with the stored flags and starts it, then returns
 * TRUE. On failure it returns FALSE without touching the target. The mode byte picks which pair of
 * target and result types is expected, and it also sets the kind byte passed to EditableText: 10
 * for any nonzero mode, 9 for zero.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class BooleanTaskContinuation implements TaskResultParser {
    public final byte mode;
    public final Cloneable target;
    public final short flags;

    @Override
    public final Object onComplete(Task task) {
        byte mode = this.mode;
        Cloneable target = this.target;
        short flags = this.flags;
        // Any nonzero mode takes this branch, which casts target to ClientHolderAlt and the result
        // to ResultValue; a target of the other type fails with ClassCastException.
        if (mode != 0) {
            Boolean succeeded;
            if (task.isSuccessful()) {
                StubSubclass clientHolderAlt = (ClientHolderAlt) target;
                ResultValue resultValue = (ResultValue) task.getResult();
                byte[] payload = ((PayloadAlt) clientHolderAlt.payload()).toBytes();
                // getClass() throws NullPointerException here if the task succeeded with a null
                // result, before any EditableText is built.
                resultValue.getClass();
                EditableText editableText = new EditableText(resultValue, payload, (byte) 10);
                editableText.code = flags;
                editableText.start();
                succeeded = Boolean.TRUE;
            } else {
                succeeded = Boolean.FALSE;
            }
            return succeeded;
        }
        Boolean succeeded;
        if (task.isSuccessful()) {
            DelegatingWrapper3 clientHolder = (ClientHolder) target;
            TaskResult taskResult = (TaskResult) task.getResult();
            byte[] payload = ((ClientPayload) clientHolder.payload()).toBytes();
            taskResult.getClass();
            EditableText editableText = new EditableText(taskResult, payload, (byte) 9);
            editableText.code = flags;
            editableText.start();
            succeeded = Boolean.TRUE;
        } else {
            succeeded = Boolean.FALSE;
        }
        return succeeded;
    }

    public BooleanTaskContinuation(Cloneable cloneable, int flags, byte mode) {
        this.mode = mode;
        this.target = cloneable;
        // Only the low 16 bits of flags are kept, so 0x12345 is stored as 0x2345.
        this.flags = (short) flags;
    }
}

/*
 * Turns a finished task whose result is a list into a task for the combined results. A null or
 * empty list goes straight to a completed task holding an empty list. Otherwise the list is
 * combined with CommonUtils.whenAllCollection and continued with ResultsContinuation on the
 * default executor. Either way the outcome is then mapped with ResultsMapper on the coordinator's
 * executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.List;

public final class ListTaskContinuation implements TaskResultParser {

    public final TaskCoordinator owner;
    /**
     * Picks the switch branch in parse, but both branches run the same steps.
     */
    public final byte kind;

    public ListTaskContinuation(TaskCoordinator coordinator, byte b) {
        this.kind = b;
        this.owner = coordinator;
    }

    @Override
    public final Object parse(Task task) {
        Task resultTask;
        switch (this.kind) {
            case 0:
                TaskCoordinator coordinator = this.owner;
                // getClass() only forces a NullPointerException when owner is null, before the
                // result is read.
                coordinator.getClass();
                List list = (List) task.getResult();
                DelegatingExecutor executor = ExecutorHolder.DEFAULT;
                if (list == null || list.isEmpty()) {
                    resultTask = CommonUtils.completedTask(Collections.EMPTY_LIST);
                } else {
                    Task allTask = CommonUtils.whenAllCollection(list);
                    resultTask = allTask.h(executor, new ResultsContinuation(list));
                }
                // The mapper is built from the same list even on the empty path, so list can be
                // null here.
                ResultsMapper mapper = new ResultsMapper(list);
                return resultTask.g(coordinator.executor, mapper);
            default:
                TaskCoordinator coordinator2 = this.owner;
                coordinator2.getClass();
                List list2 = (List) task.getResult();
                DelegatingExecutor executor2 = ExecutorHolder.DEFAULT;
                if (list2 == null || list2.isEmpty()) {
                    resultTask = CommonUtils.completedTask(Collections.EMPTY_LIST);
                } else {
                    Task allTask2 = CommonUtils.whenAllCollection(list2);
                    resultTask = allTask2.h(executor2, new ResultsContinuation(list2));
                }
                ResultsMapper mapper2 = new ResultsMapper(list2);
                return resultTask.g(coordinator2.executor, mapper2);
        }
    }
}

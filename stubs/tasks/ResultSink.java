// Stands in for Play services' TaskCompletionSource under the invented name tasks.ResultSink: completes
// its task (tasks.TaskCompletionSource).
package tasks;

public final class ResultSink {
    public final TaskCompletionSource source = new TaskCompletionSource();

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception exception) {
        source.setException(exception);
    }

    public Task2 getTask() {
        return source.task;
    }
}

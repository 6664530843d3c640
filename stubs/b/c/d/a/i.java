// Stand-in for HUAWEI's task (its obfuscated name, as the code imports it): a task already done, with a result or
// an exception, that calls each listener as it is added and returns itself.
package b.c.d.a;

public class i<T> {
    private final T result;
    private final Exception exception;

    private i(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> i<T> done(T result) {
        return new i<>(result, null);
    }

    public static <T> i<T> failed(Exception exception) {
        return new i<>(null, exception);
    }

    public i<T> addOnSuccessListener(g<T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public i<T> addOnFailureListener(f listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    public i<T> addOnCompleteListener(e<T> listener) {
        listener.onComplete(this);
        return this;
    }
}

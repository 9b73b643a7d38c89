// Stands for Google Play services' com.google.android.gms.tasks.Task (not served): a finished piece of work and its result.
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    /** The result; a failed task would throw its exception of the given type instead (the stand-in's never fail). */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        return result;
    }
}

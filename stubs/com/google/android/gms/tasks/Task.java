// Stands in for Play services' Task (an asynchronous operation's outcome); the app's implementation is
// tasks.Task2.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}

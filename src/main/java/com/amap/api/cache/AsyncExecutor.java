/*
 * Runs tasks on a small thread pool. Each instance builds its own ThreadPoolExecutor from the
 * shared static limits, and execute wraps every task so that a null task is skipped and any
 * Throwable is printed instead of ending the worker thread.
 */
package com.amap.api.cache;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步执行器
 */
public final class AsyncExecutor {

	private static int corePoolSize = 1;

	private static int maxPoolSize = 10;

	private static long keepAliveTime = 10000L;

	private static TimeUnit timeUnit = TimeUnit.MILLISECONDS;

	private static int queueCapacity = 5;

	private ThreadFactory threadFactory = new ThreadFactory() {
		public final Thread newThread(Runnable r) {
			Thread thread = new Thread(r);
			thread.setName("AsyncExecutorThread");
			return thread;
		}
	};

	private ThreadPoolExecutor executor;

	public AsyncExecutor() {
		ArrayBlockingQueue<Runnable> blockingQueue = new ArrayBlockingQueue<Runnable>(queueCapacity);
		// One core thread, a queue of 5 and at most 10 threads let the pool hold 15 tasks at once;
		// the next task is refused by the executor's default policy, which throws from execute.
		this.executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory);
	}

	public static AsyncExecutor create() {
		return new AsyncExecutor();
	}

	public final void execute(final Runnable task) {
		this.executor.execute(new Runnable() {
			@Override
			public final void run() {
				if (task == null) return;
				try {
					task.run();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		});
	}

}

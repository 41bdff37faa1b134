/*
 * Runs download tasks on a fixed-size thread pool owned by one instance, created when the class
 * loads. getInstance returns that instance. start hands a DownloadTask to the pool. cancel first
 * removes a task that is not running from the shared work queue, then calls the task's own cancel.
 * mWorkQueue backs the pool, so a task removed from it is never started. Every method forwards to
 * a hot-swap patch instead when $change is set.
 */
package com.pelvavia.engine.download;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadManager {
 public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change;
 public static final  long serialVersionUID = 0L;

 /**
  * Built eagerly in the static initializer, so getInstance never returns null and needs no
  * locking.
  */
 private static DownloadManager mInstance = new DownloadManager();

		private DownloadManager() {
		    com.android.tools.fd.runtime.IncrementalChange incrementalChange = $change;

		    if (incrementalChange != null) {
		         final Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/pelvavia/engine/download/DownloadManager;[Ljava/lang/Object;)Ljava/lang/Object;", new Object [] { null,new Object[0]} );
		        Object[] bodyArgs = (Object[]) initArgs[0];
		        // Object's constructor has already run; the patch supplies the rest of the body.
		        mWorkQueue = null;
		        bodyArgs[0] = this;
		        incrementalChange._access$dispatch("init$body.(Lcom/pelvavia/engine/download/DownloadManager;[Ljava/lang/Object;)V",bodyArgs);
		        return;
		    }
    	        // The queue is unbounded, so the pool never goes past its core size and queued
    	        // tasks wait here in FIFO order.
    	        mWorkQueue = new LinkedBlockingQueue<Runnable>();
    	
    	final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    	
    	// Core and maximum size are both the processor count; on 4 cores, four tasks run at once
    	// and a fifth waits in mWorkQueue.
    	int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
    	// The 1-second keep-alive applies only to threads above the core size, and with core equal
    	// to maximum there are none.
    	mThreadPool = new ThreadPoolExecutor(NUMBER_OF_CORES, NUMBER_OF_CORES,
    			1, KEEP_ALIVE_TIME_UNIT, mWorkQueue);
  		}

	public static DownloadManager getInstance() {
		    com.android.tools.fd.runtime.IncrementalChange incrementalChange = $change;

		    if (incrementalChange != null) {
		        return (com.pelvavia.engine.download.DownloadManager) incrementalChange._access$dispatch("getInstance.()Lcom/pelvavia/engine/download/DownloadManager;", new Object [] {} );
		    }
		
		return mInstance;
	}

    /**
     * Public, so code outside the class can see or change the pending tasks directly.
     */
    public final BlockingQueue<Runnable> mWorkQueue;
	private ThreadPoolExecutor mThreadPool;

	public void start(DownloadTask task) {
		    com.android.tools.fd.runtime.IncrementalChange incrementalChange = $change;

		    if (incrementalChange != null) {
		        incrementalChange._access$dispatch("start.(Lcom/pelvavia/engine/download/DownloadTask;)V", new Object [] {this,task} );
		        return;
		    }
        // The task is queued or given to a free worker thread; ThreadPoolExecutor throws
        // NullPointerException for a null task.
        mThreadPool.execute(task);
	}
	
	public void cancel(DownloadTask task) {
		    com.android.tools.fd.runtime.IncrementalChange incrementalChange = $change;

		    if (incrementalChange != null) {
		        incrementalChange._access$dispatch("cancel.(Lcom/pelvavia/engine/download/DownloadTask;)V", new Object [] {this,task} );
		        return;
		    }
        
		// Only a task that is not running can still be in the queue; if it is not found, remove
		// does nothing.
		if (!task.isRunning()) {
			mWorkQueue.remove(task);
		}
		// Called whether or not the task was removed, so a running task gets the cancel too.
		task.cancel();
	}

    /* package */ DownloadManager( Object[] args, com.android.tools.fd.runtime.InstantReloadException marker) {
    		// Runs the constructor a hot-swap patch selected by its signature hash.
    		switch(((String)args[1]).hashCode()) {
    			// Builds the same queue and pool as the normal constructor.
    			case -19793244: {
    			    mWorkQueue = new LinkedBlockingQueue<Runnable>();
    			    int numberOfCores = Runtime.getRuntime().availableProcessors();
    			    mThreadPool = new ThreadPoolExecutor(numberOfCores, numberOfCores,
    			            1, TimeUnit.SECONDS, mWorkQueue);
    			    break;
    			}
    			// This case sets mWorkQueue to null and does not create mThreadPool.
    			case -1968665286: {
    			    mWorkQueue = null;
    			    break;
    			}
    			default: {
    			    throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",((String)args[1]),Integer.valueOf(((String)args[1]).hashCode()), "com/pelvavia/engine/download/DownloadManager"));
    			}
    		}
    	}

	// Lets a hot-swap patch call Object's methods on this instance.
	public static Object access$super(DownloadManager manager, String methodSignature, Object... args) {
		try {
			Object result;
			// The switch dispatches on the hash of methodSignature to the matching super$ helper;
			// unknown hashes throw InstantReloadException.
			switch (methodSignature.hashCode()) {
				case -2128160755:
					result = manager.super$toString();
					break;
				case -1554832987:
					manager.super$finalize();
					result = null;
					break;
				case -1021472056:
					// args[0] must be a Number giving the wait timeout in milliseconds.
					manager.super$wait(((Number) args[0]).longValue());
					result = null;
					break;
				case 201261558:
					result = manager.super$getClass();
					break;
				case 1403628309: {
					int hashCode = manager.super$hashCode();
					result = new Integer(hashCode);
					break;
				}
				case 1814730534: {
					boolean equals = manager.super$equals(args[0]);
					result = new Boolean(equals);
					break;
				}
				case 2025021518:
					result = manager.super$clone();
					break;
				default:
					throw new com.android.tools.fd.runtime.InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
							methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/pelvavia/engine/download/DownloadManager"));
			}
			// Null for the void finalize and wait cases.
			return result;
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves unchanged through rethrow$.
			throw rethrow$(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable escapes without being declared.
		throw (T) thrown;
	}

	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}

}

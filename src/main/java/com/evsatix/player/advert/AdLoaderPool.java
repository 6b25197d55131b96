/*
 * Process-wide singleton that runs AdLoadTask threads and tracks them by request key in a map
 * guarded by the pool's lock. While the map holds any key, enqueue drops new tasks, so a task's
 * key must leave the map, through removeTask from the task's own completion paths or through
 * cancelTasks, before another batch can start.
 */
package com.evsatix.player.advert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdLoaderPool {
    private Map<String, List<AdLoadTask>> taskMap;
    private ThreadPoolExecutor executor;
    private int counter;

    private AdLoaderPool() {
        this.taskMap = new LinkedHashMap();
        this.counter = 0;
        // A SynchronousQueue hands each task straight to a thread: the pool grows from 1 up to 30
        // threads, idle threads above the core end at once, and a 31st concurrent task is rejected
        // with RejectedExecutionException.
        this.executor = new ThreadPoolExecutor(1, 30, 0L, TimeUnit.MILLISECONDS, new SynchronousQueue());
    }

    public static AdLoaderPool getInstance() {
        return AdLoaderPool.InstanceHolder.instance;
    }

    public void enqueue(AdLoadTask task) {
        synchronized (this) {
            List tasks;
            // only one batch of requests runs at a time
            if (this.hasTasks()) {
                // A dropped task is never run, so its listener hears nothing.
                return;
            }
            tasks = this.taskMap.get(task.getKey());
            if (tasks == null) {
                tasks = new ArrayList();
            }

            tasks.add(task);
            this.taskMap.put(task.getKey(), tasks);
        }

        executor.execute(task);

        // periodically rebuild the map
        if (counter >= 600) {
            trimTaskMap();
            counter = 0;
        } else {
            ++counter;
        }
    }

    public void removeTask(String taskKey) {
        synchronized (this) {
            taskMap.remove(taskKey);
        }
    }

    public boolean hasTasks() {
        synchronized (this) {
            return !this.taskMap.isEmpty();
        }
    }

    public void cancelTasks(String taskKey) {
        trimTaskMap();
        synchronized (this) {
            List<AdLoadTask> tasks = this.taskMap.get(taskKey);
            if (tasks != null) {
                Iterator iterator = tasks.iterator();

                while (iterator.hasNext()) {
                    AdLoadTask task = (AdLoadTask) iterator.next();
                    // cancel only sets the flag the task's run loop checks, so any onCancel report
                    // comes from the task's own thread; an unknown key is a no-op.
                    task.cancel();
                    executor.remove(task);
                }
            }

            this.taskMap.remove(taskKey);
        }
    }

    private synchronized void trimTaskMap() {
        Map tempTaskMap = new LinkedHashMap();
        Iterator iterator = taskMap.keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            tempTaskMap.put(key, this.taskMap.get(key));
        }

        taskMap = tempTaskMap;
    }

    public synchronized int getTaskCount() {
        trimTaskMap();
        return this.taskMap.size();
    }

    private static final class InstanceHolder {
        private static final AdLoaderPool instance = new AdLoaderPool();

        private InstanceHolder() {
        }
    }
}

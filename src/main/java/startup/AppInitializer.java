/*
 * Runs startup components listed in a metadata bundle, each after its dependencies and at most
 * once per AppInitializer. discoverAndInitialize picks the classes to run and passes each to
 * doInitialize with one shared in-progress set. doInitialize creates the component through a
 * no-argument constructor, initializes its dependencies depth first, and caches the result in
 * initialized so later requests return the same object.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.StringResourceHelper;

import mx.com.tala.R;

public final class AppInitializer {
  public static final Object LOCK = new Object();

  /**
   * Volatile so the unlocked first check in getInstance sees a fully built instance.
   */
  public static volatile AppInitializer sInstance = null;

  public final Context context;

  public final HashSet initializing;

  /**
   * Maps each finished class to its created component; also serves as the already-done check.
   */
  public final HashMap initialized;

  public AppInitializer(Context context) {
    this.context = context.getApplicationContext();
    this.initializing = new HashSet<>();
    this.initialized = new HashMap<>();
  }

  /**
   * @param context Context using which singleton is created.
   * @return An instance of [AppInitializer].
   */
  public static AppInitializer getInstance(Context context) {
    // Double-checked locking: the lock is taken only while no instance exists, and the inner check
    // stops two racing threads from both creating one.
    if (sInstance == null) {
      synchronized (LOCK) {
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }

  /**
   * @param metadata Bundle containing set of keys and values as Strings.
   */
  public void discoverAndInitialize(Bundle metadata) {
    try {
      String str = this.context.getString(R.string.androidx_startup);
      if (metadata != null) {
        Set<String> keys = metadata.keySet();
        HashSet discovered = new HashSet();
        for (String key : keys) {
          String value = metadata.getString(key, null);
          // Only keys whose value equals the androidx_startup string count, and only if the named
          // class implements Initializer; a missing class becomes a StartupException.
          if (str.equals(value)) {
            Class componentClass = Class.forName(key);
            if (Initializer.class.isAssignableFrom(componentClass)) {
              this.initializing.add(componentClass);
            }
          }
        }

        for (Class clazz : (HashSet<Class>) this.initializing) {
          doInitialize(clazz, discovered);
        }
        return;
      }

      return;
    } catch (ClassNotFoundException cause) {
      throw new StartupException(cause);
    }
  }

  public Object doInitialize(Class clazz, HashSet onGoingDiscoveries) {
    HashMap config = this.initialized;
    boolean traceEnabled = StringResourceHelper.isTraceEnabled();
    try {
      if (traceEnabled) {
        Trace.beginSection(StringResourceHelper.formatTraceName(clazz.getSimpleName()));
      }

      // For example, if A lists B and B lists A, A enters B, B requests A again, and this throws;
      // each enclosing catch wraps it in StartupException.
      if (onGoingDiscoveries.contains(clazz)) {
        String message = "Cannot initialize " + clazz.getName() + ". Cycle detected.";
        throw new IllegalStateException(message);
      }

      Object component;
      if (!config.containsKey(clazz)) {
        onGoingDiscoveries.add(clazz);

        try {
          Constructor constructor = clazz.getDeclaredConstructor(null);
          Initializer initializer = (Initializer) constructor.newInstance(null);
          List dependencies = initializer.getDependencies();

          boolean hasDependencies = !dependencies.isEmpty();
          if (hasDependencies) {
            for (Class dependency : (List<Class>) dependencies) {
              boolean isPresent = config.containsKey(dependency);
              if (!isPresent) {
                doInitialize(dependency, onGoingDiscoveries);
              }
            }
          }

          component = initializer.create(this.context);
          // Clearing the in-progress mark lets a class reached again by another branch pass the
          // cycle check and be served from the map.
          onGoingDiscoveries.remove(clazz);
          config.put(clazz, component);
        } catch (Throwable e) {
          throw new StartupException(e);
        }
      } else {
        component = config.get(clazz);
      }

      return component;
    } finally {
      Trace.endSection();
    }
  }
}

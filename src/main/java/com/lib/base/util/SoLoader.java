/*
 * Loads native libraries through ReLinker, with optional skip checks and layered error handling.
 * loadLibraryInternal asks a per-call checker and then the global libraryChecker whether to skip
 * the name, and otherwise lets ReLinker load it with the context from AppContextHolder. Any
 * Throwable goes to handleError, which tries the per-call handler, then the global errorHandler,
 * and throws SoLoadError if neither returns true.
 */
package com.lib.base.util;

import com.getkeepsafe.relinker.ReLinker;
import com.lib.base.util.exception.SoLoadError;

import java.util.HashSet;

import app.config3.AppContextHolder;

public class SoLoader {
    public static LoaderHandler errorHandler;
    public static LibraryChecker libraryChecker;

    /**
     * A handler returning true marks the error as handled. Returning false passes the error on to
     * the next handler.
     */
    public static void handleError(LoaderHandler handler, Throwable e) {
        //第一优先执行handler回调
        if (handler != null) {
            if (handler.onError(e)) {
                return;
            }
        }

        //第二优先执行全局loadholder回调,该回调中如果成功,则不应该抛出异常
        if (errorHandler != null) {
            if (errorHandler.onError(e)) {
                return;
            }
        }

        //全错了,还是抛异常
        throw new SoLoadError(e);
    }

    /**
     * The public entry points pass null here, so for them only the global checker can skip a load.
     */
    public static void loadLibraryInternal(LibraryChecker libraryChecker, String libName, LoaderHandler loaderHandler) {
        try {
            if (libraryChecker != null) {
                if (libraryChecker.tryMarkLoaded(libName)) {
                    return;
                }
            }
            if (SoLoader.libraryChecker != null) {
                if (SoLoader.libraryChecker.tryMarkLoaded(libName)) {
                    return;
                }
            }
            // recursively() makes ReLinker load the library's dependencies before the library
            // itself.
            ReLinker.recursively().loadLibrary(AppContextHolder.getContext(), libName);
        } catch (Throwable e) {
            handleError(loaderHandler, e);
        }
    }

    public static void loadLibrary(String libName) {
        loadLibraryWithHandler(libName, null);
    }


    public static void loadLibraryWithHandler(String libName, LoaderHandler loaderHandler) {
        loadLibraryInternal(null, libName, loaderHandler);
    }

    public static void setErrorHandler(LoaderHandler handler) {
        errorHandler = handler;
    }

    public static void setLibraryChecker(LibraryChecker libChecker) {
        libraryChecker = libChecker;
    }

    public interface LoaderHandler {
        boolean onError(Throwable e);
    }

    public abstract static class LibraryChecker {
        public HashSet<String> loadedLibraries = new HashSet<>();

        public abstract boolean accept(String libName);

        /**
         * A name already in the set returns true at once. A new name that accept approves is
         * recorded and returns true, so the next call hits the set. A rejected name is not cached,
         * so accept is asked again each time.
         */
        public boolean tryMarkLoaded(String libName) {
            if (loadedLibraries.contains(libName)) {
                return true;
            }

            if (accept(libName)) {
                loadedLibraries.add(libName);
                return true;
            }

            return false;
        }
    }
}

package com.belravel.common.android.util.AmIVisible;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Visibility Manager to hold and manage all the registered/unregistered views.
 */
public class VisibilityManager {

    private static VisibilityManager sInstance = null;

    /**
     * One handler per view. Registering the same view again overwrites its entry, so unregister
     * reaches only the newest handler.
     */
    private HashMap<View, VisibilityHandler> mHandlersHashMap = new HashMap<>();

    private VisibilityManager(){ }

    /**
     * Method to get the singleton of the VisibilityManager
     * @return singleton of VisibilityManager
     */
    public static VisibilityManager getInstance(){
        // Created lazily on the first call.
        if(sInstance == null){
            sInstance = new VisibilityManager();
        }
        return sInstance;
    }

    /**
     * This method registers a view to be tracked by the handler
     * @param view view to be tracked
     * @param visibilityListener the callback
     */
    public void register(View view, VisibilityListener visibilityListener){
        // The handler is attached to the view's observer before it is stored, so it is stored only
        // once attached.
        VisibilityHandler handler = new VisibilityHandler(view, visibilityListener);
        handler.register();
        mHandlersHashMap.put(view, handler);
    }

    /**
     * This method unregisters a view being tracked by the handler
     * @param view view to be unregistered
     */
    public void unregister(View view){
        // The view must currently be registered; get returns null for a view not in the map.
        mHandlersHashMap.get(view).unregister();
        mHandlersHashMap.remove(view);
    }

    /**
     * Stops tracking every registered view; with an empty map this does nothing.
     */
    public void unregisterAll(){
        // Copy the keys, since unregister removes entries from the map
        Set<View> keySet = new HashSet<>(mHandlersHashMap.keySet());
        for(View view: keySet)
            unregister(view);
    }
}

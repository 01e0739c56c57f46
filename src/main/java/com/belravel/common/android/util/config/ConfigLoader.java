package com.belravel.common.android.util.config;

import android.content.Context;

import com.belravel.common.android.application.BaseApplication;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's named XML configurations (teams, scores, onboarding, ...), shipped as raw resources
 * of the same name and parsed once. A configuration the app does not ship reads as an empty Node.
 */
public class ConfigLoader {
    private static final Map<String, Node> CACHE = new HashMap<>();

    public static synchronized Node retrieveConfig(String name) {
        Node node = CACHE.get(name);
        if (node == null) {
            Context context = BaseApplication.getInstance();
            int raw = context == null ? 0 : ResourceCache.retrieveRawResourceId(context, name);
            node = raw == 0 ? null : NodeFactory.nodeFromRawXmlResource(context, raw);
            if (node == null) return new Node(name);
            CACHE.put(name, node);
        }
        return node;
    }
}

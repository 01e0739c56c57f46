package com.lansano.otpublishers.headless.Internal.Helper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Narrows the preference-centre rows to the given group ids (their CustomGroupId); no ids keeps
 * every row.
 */
public final class GroupFilterHelper {
    private GroupFilterHelper() {
    }

    public static JSONArray filterGroups(List groupIds, JSONArray groups) {
        if (groupIds == null || groupIds.isEmpty()) {
            return groups;
        }
        JSONArray result = new JSONArray();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group != null && groupIds.contains(group.optString("CustomGroupId"))) {
                result.put(group);
            }
        }
        return result;
    }
}

/*
 * Reads a JSON reply with optional errors and success arrays of objects holding code and
 * description, and turns each entry into a JSONData in the matching list; the lists hold results
 * only after parse runs.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.data.JSONData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterJSONParser {

    private String jString;
    private List<JSONData> success, errors;
    private JSONObject jObject;

    /**
     * A null argument leaves jString unset; it can be supplied later with setJSONString before
     * parse.
     */
    public RegisterJSONParser(String json) {
        if (json != null) {
            jString = json;
        }
        success = new ArrayList<JSONData>();
        errors = new ArrayList<JSONData>();
    }

    public void parse() throws Exception {

        jObject = new JSONObject(jString);
        // Both lists are cleared on every call, including lists passed in through the setters, so
        // results never pile up across parses.
        success.clear();
        errors.clear();



        JSONArray errors_j = null, success_j =  null;

        // A missing or non-array key is swallowed here and that list stays empty.
        try {
            errors_j = jObject.getJSONArray("errors");
        } catch (Exception e) {
        }

        try {
            success_j = jObject.getJSONArray("success");
        } catch (Exception e) {
        }

        if (errors_j != null && errors_j.length() > 0) {
            JSONObject error = null;
            int i = 0, tam = errors_j.length();
            while (i < tam) {
                error = errors_j.getJSONObject(i);
                // An entry lacking code or description makes getString throw, which ends parse
                // with only the earlier entries added.
                errors.add(new JSONData(error.getString("code"), error.getString("description")));
                i++;
            }
        }

        if (success_j != null && success_j.length() > 0) {
            JSONObject sucess_data = null;
            int i = 0, tam = success_j.length();
            while (i < tam) {
                sucess_data = success_j.getJSONObject(i);
                success.add(new JSONData(sucess_data.getString("code"), sucess_data.getString("description")));
                i++;
            }
            return;
        }

    }

    public String getJSONString() {
        return jString;
    }

    public void setJSONString(String jString) {
        this.jString = jString;
    }

    public List<JSONData> getSuccessList() {
        return success;
    }

    public void setSuccessList(List<JSONData> success) {
        this.success = success;
    }

    public List<JSONData> getErrorsList() {
        return errors;
    }

    public void setErrorsList(List<JSONData> errors) {
        this.errors = errors;
    }

}

/*
 * Bundles two strings and two JSON arrays passed in together at construction. The arrays are
 * stored by reference, so changes made to them elsewhere show here. firstValue has no getter and
 * is read through the public field.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.models;

import org.json.JSONArray;

public class ModelJsonArrayData {
    public String firstValue;
    public String secondValue;
    public JSONArray firstArray;
    public JSONArray secondArray;

    public ModelJsonArrayData(String firstValue, String secondValue, JSONArray firstArray, JSONArray secondArray) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstArray = firstArray;
        this.secondArray = secondArray;
    }

    public JSONArray getSecondArray() {
        return secondArray;
    }

    public JSONArray getFirstArray() {
        return firstArray;
    }

    public String getSecondValue() {
        return secondValue;
    }
}

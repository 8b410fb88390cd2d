/*
 * Parses a network response holding history events and appends each event to the shared static
 * list MyApplication.historyEvents. The response is an object with a numeric code; when the code
 * is 100, its content field is a string that holds a second JSON document, whose result array is
 * mapped element by element to HistoryEvent with Gson. Failures are only printed or logged.
 */
package app.history;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dalnovia.thmfbz.MyApplication;
import com.dalnovia.thmfbz.bean.HistoryEvent;

import app.client.core.net.ResponseCallback;

public class HistoryLoadCallback implements ResponseCallback {

    /**
     * The application argument is not stored.
     */
    public HistoryLoadCallback(MyApplication application) {

    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }


    @Override
    public void onSuccess(String json) {
        Log.d("TAG", "onSuccess: " + json);
        try {
            Gson gson = new Gson();

            JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
            int code = jsonObject.get("code").getAsInt();
            // Any code other than 100 adds nothing to the list.
            if (code == 100) {
                JsonPrimitive content = jsonObject.get("content").getAsJsonPrimitive();
                // content is a JSON string, not an object, so it is parsed a second time to reach
                // the result array.
                JsonObject contentJsonObject = new JsonParser().parse(content.getAsString()).getAsJsonObject();
                JsonArray result = contentJsonObject.get("result").getAsJsonArray();
                for (int i = 0; i < result.size(); i++) {
                    JsonElement jsonElement = result.get(i);
                    HistoryEvent historyEvent = gson.fromJson(jsonElement, HistoryEvent.class);
                    // Events are appended, never replacing earlier entries, so handling the same
                    // response twice adds every event twice.
                    MyApplication.historyEvents.add(historyEvent);
                }
            } else {
                String reason = jsonObject.get("reason").getAsString();
            }
        } catch (Exception e) {
            Log.d("TAG", "onSuccess: " + e.getMessage());
            e.printStackTrace();
        }
    }
}

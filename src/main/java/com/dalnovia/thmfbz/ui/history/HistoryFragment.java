package com.dalnovia.thmfbz.ui.history;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dalnovia.thmfbz.MyApplication;
import com.dalnovia.thmfbz.R;
import com.dalnovia.thmfbz.adapter.HistoryEventAdapter;
import com.dalnovia.thmfbz.bean.HistoryEvent;
import com.dalnovia.thmfbz.databinding.FragmentHistoryBinding;
import com.svkj.basemvvm.base.MvvmFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.client.core.net.ResponseCallback;
import app.history.HistoryAdapterSetter;

/**
 * Lists historical events for today's month and day, using MyApplication.historyEvents when it
 * already has entries and requesting them otherwise.
 */
public class HistoryFragment extends MvvmFragment<FragmentHistoryBinding, HistoryFragmentViewModel> {
    public List<HistoryEvent> events;
    public HistoryEventAdapter adapter;
    @Override
    public int b() {
        return R.layout.fragment_history;
    }

    @Override
    public int l() {
        return 3;
    }

    @Override
    public HistoryFragmentViewModel m() {
        return n(HistoryFragmentViewModel.class);
    }

    @Override
    public void g() {
    }

    @Override
    public void i(View rootView) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Set current date
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1; // Months are 0-based, so add 1
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Set the current date to the TextView
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat.format(calendar.getTime());
        binding.dateText.setText(currentDate);

        // Call the API with the current date
        if (MyApplication.historyEvents.isEmpty()) {
            // A fresh list per request, handed to the adapter only after every element has parsed.
            events = new ArrayList<>();
            // The month is 1-based here, e.g. 14 March gives month 3 and day 14.
            HttpHelper.INSTANCE.requestHistory(month, day, new HistoryLoader(this));
        } else {
            adapter = new HistoryEventAdapter(MyApplication.historyEvents);
            binding.recyclerView.setAdapter(adapter);
        }
    }

    // 实现 k 方法，显示Toast消息
    @Override
    public void k(final String message) {
        // getActivity() is null once the fragment has left its activity; the message is dropped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ToastRunnable(this, message));
        }
    }

    /**
     * Receives the history response for HistoryFragment; callbacks may arrive off the main thread.
     */
    public static final class HistoryLoader implements ResponseCallback {
        public final HistoryFragment fragment;

        public HistoryLoader(HistoryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFailure(Exception e) {
            // 显示超时或网络请求失败的Toast
            e.printStackTrace();
            // k posts the Toast to the UI thread, and drops it once the fragment has left its
            // activity.
            fragment.k("网络请求失败");
        }

        @Override
        public void onSuccess(String response) {
            Log.d("TAG", "onSuccess: " + response);
            // An answer that comes after the fragment left its activity is dropped.
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }

            try {
                Gson gson = new Gson();

                // 解析返回的 JSON 结构
                JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                int code = jsonObject.get("code").getAsInt();

                // Only code 100 counts as success; any other code must carry a string
                // "reason", and a missing field ends in the catch below.
                if (code == 100) {
                    // 成功：解析 content 部分
                    JsonPrimitive contentPrimitive = jsonObject.get("content").getAsJsonPrimitive();
                    String contentString = contentPrimitive.getAsString();

                    // 进一步解析 content
                    JsonObject contentJson = new JsonParser().parse(contentString).getAsJsonObject();
                    JsonArray resultArray = contentJson.get("result").getAsJsonArray();

                    // 遍历 JSON 数组，将每个对象转换为 Event 对象，并添加到列表中
                    for (int i = 0; i < resultArray.size(); i++) {
                        JsonElement element = resultArray.get(i);
                        HistoryEvent event = gson.fromJson(element, HistoryEvent.class);
                        fragment.events.add(event);
                    }
                    // Built on the UI thread only after the whole array parsed, so one
                    // malformed element leaves the list without an adapter.
                    activity.runOnUiThread(new HistoryAdapterSetter(this));
                } else {
                    // 错误：处理错误信息
                    String reason = jsonObject.get("reason").getAsString();
                    // k already posts to the UI thread, so it can be called straight from
                    // this callback.
                    fragment.k("请求失败: " + reason);
                }
            } catch (Exception e) {
                // 处理 JSON 解析异常
                Log.d("TAG", "onSuccess: " + e.getMessage());
                e.printStackTrace();
                // Any parse problem, such as a missing key or non-object content, ends
                // here with one Toast.
                activity.runOnUiThread(new ToastRunnable(fragment, "数据解析失败"));
            }
        }
    }
}

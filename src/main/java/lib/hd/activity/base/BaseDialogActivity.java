/*
 * Base for dialog-style activities that adds only two onEvent helpers. Each reports one event name
 * to both EventStat and AnalyticsAgent, and the second also passes a key-value map.
 */
package lib.hd.activity.base;

import java.util.HashMap;

import com.analytics.sdk.AnalyticsAgent;
import lib.self.ex.activity.DialogActivityEx;
import lib.self.stat.EventStat;

/**
 * 所有Dialogactivity的基类
 */
public abstract class BaseDialogActivity extends DialogActivityEx {

    protected void onEvent(String event) {
        EventStat.onEvent(this, event);
        AnalyticsAgent.onEvent(this, event);
    }

    protected void onEvent(String event, HashMap<String, String> data) {

        EventStat.onEvent(this, event, data);
        // An empty string fills AnalyticsAgent's third argument.
        AnalyticsAgent.onEvent(this, event, "", data);
    }

}

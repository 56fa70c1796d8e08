/*
 * Timer thread that checks online-time events every 5 s. While the agent's timer runs and its
 * event list is non-empty, it refreshes the online counters when the agent is active, fires each
 * event whose threshold is reached, and saves the list if the agent flagged a change.
 */
package app.track.base.reyun;

import android.util.Log;

import com.brilavan.track.reyun.ReYunAgent;

/**
 * 定时器
 */
public class OnlineTimeChecker  extends Thread {

    public final ReYunAgent agent;

    public OnlineTimeChecker(ReYunAgent agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
        // Both conditions are read from the agent at the top of each pass, so clearing
        // timerRunning or emptying timeEvents ends the thread after at most one more sleep.
        while (agent.timerRunning && agent.timeEvents.size() > 0) {
            // While inactive, no time is added and no event fires, but the thread still sleeps and
            // loops.
            if (agent.isActive) {
                agent.updateOnlineTime();
                Log.e("reyun_mira", "checkOnlineTimeEvents     timeEvents.size =  " + agent.timeEvents.size());
                for (TimeEvent timeEvent : agent.timeEvents) {
                    int times = timeEvent.times;
                    int timeType = timeEvent.timeType;
                    Log.i("reyun_mira", "checkOnlineTimeEvents   times = " + times + "  , timeType = " + timeType);
                    Log.i("reyun_mira",
                            "checkOnlineTimeEvents   onLineTime = " + agent.onLineTime + "  , dayTotalOnlineTime = "
                            + agent.dayTotalOnlineTime + "  , totalOnlineTime = " + agent.totalOnlineTime);
                    // && binds tighter than ||, giving three cases: type 1 compares total time,
                    // type 2 daily time only on the same day, and type 3 the current session; for
                    // example times=60 with timeType 3 fires once onLineTime reaches 60.
                    if (timeType == 1 && agent.totalOnlineTime >= times
                            || timeType == 2 && agent.isSameDay() && agent.dayTotalOnlineTime >= times
                            || timeType == 3 && agent.onLineTime >= times) {
                        // The condition is rechecked on every pass, so a reached threshold reaches
                        // triggerEvent on each later pass; loop and rate are passed on for the
                        // agent to apply.
                        agent.triggerEvent(timeEvent.event, timeEvent.loop, timeEvent.rate, null);
                    }
                }
                if (agent.timeEventsChanged) {
                    agent.saveTimeEvents(agent.timeEvents);
                }
            }
            try {
                sleep(5000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}

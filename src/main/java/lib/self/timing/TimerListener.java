/*
 * Tick callback; TickTimer calls onTimerTick on its handler's thread.
 */
package lib.self.timing;

public interface TimerListener {
    public void onTimerTick();

}

/*
 * Lets callers change a player's playback speed through setSpeed.
 */
package sg.com.quarario.superstar.teacher.listener;

public interface IPlayer {
    void setSpeed(float speed);
}

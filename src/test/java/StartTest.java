/*
 * Checks the first drawn screen: both counters are zero and the figure is at ground height.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {

    @Test
    public void theFigureStandsOnTheGroundAndBothCountersAreZero() throws Exception {
        GameScreen screen = new GameScreen();
        assertEquals( "Сделанные прыжки=0", screen.jumps );
        assertEquals( "Пройдено=0 пикселей", screen.distance );
        assertEquals( screen.canvas.getHeight() - 104, screen.y );
    }
}

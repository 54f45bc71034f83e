/*
 * Checks that one FIRE press makes exactly one jump to the top and back down, and that RIGHT
 * pressed in mid-air leaves x unchanged.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class JumpTest {

    @Test
    public void aLoneFireJumpsToTheTopAndLandsWithoutSteering() throws Exception {
        GameScreen screen = new GameScreen();
        int start = screen.x;
        // Ground height, as StartTest also asserts.
        int ground = screen.canvas.getHeight() - 104;

        screen.press( Canvas.FIRE );
        // Waits until the jump is counted and the figure has left the ground.
        screen.waitFor( () -> screen.jumps.equals( "Сделанные прыжки=1" ) && screen.y < ground );
        screen.release( Canvas.FIRE );
        screen.press( Canvas.RIGHT );
        // The top: within one 5 px step of the upper edge.
        screen.waitFor( () -> screen.y <= 5 );
        screen.release( Canvas.RIGHT );
        screen.waitFor( () -> screen.y == ground );
        assertEquals( "keys are not read mid-air", start, screen.x );
        assertEquals( "Сделанные прыжки=1", screen.jumps );
    }
}

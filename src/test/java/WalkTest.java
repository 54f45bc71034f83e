/*
 * Walks the figure right to its last 10 px step before the edge and back left, holding RIGHT while
 * LEFT is still held. It then checks position, mirroring, animation frame and the distance
 * counter.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.game.Sprite;
import org.junit.Test;

public class WalkTest {

    @Test
    public void aLoneArrowWalksToTheEdgeAndTwoArrowsDoNothing() throws Exception {
        GameScreen screen = new GameScreen();
        int start = screen.x;
        // 10 px a step, as far as the figure stays on the screen
        int right = start + ( screen.canvas.getWidth() - 60 - start ) / 10 * 10;
        // Walking left in 10 px steps from right stops at its remainder, e.g. right 180 gives left
        // 0.
        int left = right % 10;
        // Distance adds both walks. With start 10 and right 180, left 0: 170 + 180 = 350.
        String walked = "Пройдено=" + ( right - start + right - left ) + " пикселей";

        screen.press( Canvas.RIGHT );
        screen.waitFor( () -> screen.x == right );
        // Waits longer so any step past the edge would show.
        Thread.sleep( 300 );
        screen.canvas.draw( screen );
        assertEquals( right, screen.x );
        assertEquals( "Пройдено=" + ( right - start ) + " пикселей", screen.distance );
        assertEquals( Sprite.TRANS_NONE, screen.transform );
        // The frame advances every 10 px over three frames: 170 px gives 17 % 3 = 2.
        assertEquals( ( right - start ) / 10 % 3, screen.frame );
        screen.release( Canvas.RIGHT );
        screen.waitFor( () -> screen.frame == 0 );

        screen.press( Canvas.LEFT );
        screen.waitFor( () -> screen.x == left );
        Thread.sleep( 300 );
        screen.canvas.draw( screen );
        assertEquals( left, screen.x );
        assertEquals( Sprite.TRANS_MIRROR, screen.transform );

        // LEFT stays held, so both arrows are down and x must not change.
        screen.press( Canvas.RIGHT );
        Thread.sleep( 300 );
        screen.canvas.draw( screen );
        assertEquals( left, screen.x );
        assertEquals( walked, screen.distance );
    }
}

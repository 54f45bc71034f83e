import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts Main in MicroEmulator without a display, presses keys and records what MyGameCanvas draws. */
class GameScreen extends Graphics {

    DisplayAccess display;
    MyGameCanvas canvas;
    String jumps, distance;
    int x, y, frame, transform;

    GameScreen() throws Exception {
        System.setProperty( "java.awt.headless", "true" );
        Headless.main( new String[] { "--rms", "memory", "--appclassloader", "system", "Main" } );
        waitFor( () -> MIDletBridge.getMIDletAccess() != null
                && MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() != null );
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        canvas = (MyGameCanvas) display.getCurrent();
        canvas.draw( this );
    }

    /** Waits for what the screen shows, never for a count of the game's ticks. */
    void waitFor( BooleanSupplier state ) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while( !state.getAsBoolean() ) {
            assertTrue( "the awaited state never came", System.currentTimeMillis() < end );
            Thread.sleep( 2 );
            if( canvas != null ) {
                canvas.draw( this );
            }
        }
    }

    void press( int gameAction ) {
        display.keyPressed( canvas.getKeyCode( gameAction ) );
    }

    void release( int gameAction ) {
        display.keyReleased( canvas.getKeyCode( gameAction ) );
    }

    public void setColor( int rgb ) {
    }

    public void fillRect( int x, int y, int width, int height ) {
    }

    public void drawString( String text, int x, int y, int anchor ) {
        if( y == 0 ) {
            jumps = text;
        } else {
            distance = text;
        }
    }

    public void drawRegion( Image image, int sourceX, int sourceY, int width, int height, int transform, int x,
            int y, int anchor ) {
        frame = sourceX / 60;
        this.transform = transform;
        this.x = x;
        this.y = y;
    }
}

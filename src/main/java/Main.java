import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {

    private Display    display = Display.getDisplay( this );
    /**
     * Suppressing key events leaves all input to polling getKeyStates in the game loop.
     */
    private MyGameCanvas myGameCanvas = new MyGameCanvas( true );

    public void startApp() {
	display.setCurrent(myGameCanvas);
    }

    public void pauseApp() {
    }

    public void destroyApp( boolean unconditional ) {
	myGameCanvas.running = false;
    }

}

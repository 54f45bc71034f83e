import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class MyGameCanvas extends GameCanvas implements Runnable {

    private Sprite people;
    private Thread gameThread;
    volatile boolean running = true;
    private Graphics screenGraphics;
    // 0 = on the ground, 1 = rising, 2 = falling
    private int statusJump;
    private int numberJumps;
    private int distance;

    public MyGameCanvas( boolean suppressKeyEvents ) {
	super( suppressKeyEvents );
	try {
	    people = new Sprite( Image.createImage( "/people.png" ), 60, 104 );
	    people.setPosition( getWidth()/2, getHeight()-people.getHeight() );
	    // Transforms pivot on this top-center reference pixel, so mirroring turns the figure in
	    // place.
	    people.defineReferencePixel( people.getWidth()/2, 0 );
	    screenGraphics = getGraphics();
	    statusJump = 0;
	    numberJumps = 0;
	    distance = 0;

	    gameThread = new Thread( this );
	    gameThread.start();
	}catch( Exception ex ) {
	}
    }

    public void run() {
	while( running ) {
	    update();
	    // Keys are read only on the ground, so there is no steering or second jump mid-air.
	    if( statusJump == 0 ) {
		checkKeys();
	    }
	    draw( screenGraphics );
	    try {
		Thread.sleep( 50 );
	    }catch( Exception ex ) {
	    }
	}
    }

    public void draw( Graphics g ) {
	g.setColor( 255, 255, 255 );
	g.fillRect( 0, 0, getWidth(), getHeight() );
	people.paint( g );
	g.setColor( 0, 0, 0 );
	g.drawString( "Сделанные прыжки="+numberJumps, 0, 0, Graphics.TOP  | Graphics.LEFT );
	g.drawString( "Пройдено="+distance+" пикселей", 0, 15, Graphics.TOP | Graphics.LEFT  );
	flushGraphics();
    }

    public void checkKeys() {
	int keyState = getKeyStates();
	// Equality means only a lone key counts; two keys held together do nothing.
	if( (people.getX() >= 10 ) && ( keyState == GameCanvas.LEFT_PRESSED ) ) {
	    people.setTransform( Sprite.TRANS_MIRROR );
	    people.move( -10, 0 );
	    // Distance grows in both directions, so it counts steps, not net travel.
	    distance += 10;
	    people.nextFrame();
	}
	if( (people.getX() <= getWidth()-people.getWidth()-10 ) && ( keyState == GameCanvas.RIGHT_PRESSED ) ) {
	    people.setTransform( Sprite.TRANS_NONE );
	    people.move( 10, 0 );
	    distance += 10;
	    people.nextFrame();
	}
	if( keyState == GameCanvas.FIRE_PRESSED ) {
	    if( statusJump == 0 ) {
		statusJump = 1;
		numberJumps++;
	    }
	}
	if( keyState == 0 ) {
	    people.setFrame( 0 );
	}
    }

    public void update() {
	// The figure rises 5 px per tick to the top edge, then falls back; with screen height 320 the
	// ground is y 216 and each leg takes 44 ticks.
	if( (statusJump == 1)&&( people.getY() > 0 ) ) {
	    people.move( 0, -5 );
	}
	if( (statusJump == 1)&&( people.getY() <= 0 ) ){
	    statusJump = 2;
	}
	if( (statusJump == 2)&&( people.getY() < getHeight()-people.getHeight() ) ) {
	    people.move( 0, 5 );
	}
	if( (statusJump == 2)&&( people.getY() >= getHeight()-people.getHeight() ) ) {
	    statusJump = 0;
	}
    }

}

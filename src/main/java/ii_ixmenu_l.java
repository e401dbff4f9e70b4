import java.awt.Canvas;
import java.awt.Graphics;

// The canvas the program's grid is drawn on: the paint list, the message line and the caret.
public class ii_ixmenu_l extends Canvas {
	ii_z_l zz_n;
	ii_z_mt_l z_mt_p;

	public ii_ixmenu_l(ii_z_l zz_n, ii_z_mt_l z_mt_p) {
		this.zz_n = zz_n;
		this.z_mt_p = z_mt_p;
		// Filled with zz_n.BACKCOLOR wherever no cell is drawn.
		setBackground(zz_n.Brush_nx[zz_n.BACKCOLOR]);
	}
	public void repaint_v() {  // ii_ixmenu_l
		repaint();
	}
	public void paint(Graphics g) {  // ii_ixmenu_l  // draws with zz_n.Graphics_n, as the keys do
		// Grid texts first, then the message line, then the caret, so the caret ends up on top of
		// the text.
		z_mt_p.program_p.paint_list_n.paint_v();
		z_mt_p.program_p.display_msg_v(0);
		z_mt_p.keyboard_n.caret_v();
	}
}

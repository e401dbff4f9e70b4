/*
 * Action listener that calls scroll_y_page_up_v on the owner's menu_p, then repaint_v on the
 * owner's ixmenu_p.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class scroll_y_page_up_l implements ActionListener {

	ii_z_mt_l owner;

	public scroll_y_page_up_l(ii_z_mt_l p) {
		owner = p;
	}

	public void actionPerformed(ActionEvent e)
	{
        owner.menu_p.scroll_y_page_up_v();
        owner.ixmenu_p.repaint_v();
	}

}

/*
 * Action listener that passes each event to the owner's menu_p.scroll_y_page_down_v, then calls
 * repaint_v on its ixmenu_p.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class scroll_y_page_down_l implements ActionListener {

	ii_z_mt_l owner;

	public scroll_y_page_down_l(ii_z_mt_l p) {
		owner = p;
	}

	public void actionPerformed(ActionEvent e)
	{
        owner.menu_p.scroll_y_page_down_v();
        owner.ixmenu_p.repaint_v();
	}

}

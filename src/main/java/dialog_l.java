import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// The modal message box: sw 1 shows OK, sw 0 Yes and No; return_b is true for OK or Yes and false
// for No or the box closed.
public class dialog_l extends Dialog {
	public boolean return_b = false;

	public dialog_l(ii_z_mt_l owner, String title_s, String msg_s, int sw) {
		// Modal, so setVisible(true) below blocks until the box is disposed, and return_b already
		// holds the answer when the constructor returns.
		super(owner, title_s, true);
		add(new Label(msg_s), BorderLayout.CENTER);
		Panel button_n = new Panel();
		add_button_v(button_n, 1 == sw ? "OK" : "Yes", true);
		if (0 == sw) {
			add_button_v(button_n, "No", false);
		}
		add(button_n, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the box leaves return_b at false, the same answer as No.
				dispose();
			}
		});
		pack();
		setLocationRelativeTo(owner);
		setVisible(true);
	}
	void add_button_v(Panel button_n, String label_s, boolean ok_b) {  // dialog_l
		Button b = new Button(label_s);
		b.addActionListener(e -> {
			// Set before dispose(), so the answer is in place once the blocked setVisible returns.
			return_b = ok_b;
			dispose();
		});
		button_n.add(b);
	}
}

// A holder passed by reference: the callee sets i, s or c for its caller.
public class ii_zz_l {
	/**
	 * One holder is often reused across calls; reset what the callee reads, as pos_n.i = 0 does in
	 * the tests.
	 */
	public int i = 0;
	public String s = "";
	public char c = ' ';
}

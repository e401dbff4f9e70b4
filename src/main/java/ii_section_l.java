// The field's rules; "INPUT" refuses zz_n.input_c when it is not one of the field's input_s
// characters.
public class ii_section_l {
	ii_z_l zz_n;
	ii_z_mt_l z_mt_p;

	public ii_section_l(ii_z_l zz_n, ii_z_mt_l z_mt_p) {
		this.zz_n = zz_n;
		this.z_mt_p = z_mt_p;
	}
	public int section(String name_s, ii_data_l data_p, int sw) {  // ii_section_l  // 0=ok 5=refused
		// Only "INPUT" is checked; any other name returns sw_err unchanged.
		if (zz_n.e2s_b(name_s, "INPUT") && !zz_n.find_char_b(zz_n.input_c, data_p.input_s)) {
			z_mt_p.sw_err = zz_n.SW_ERROR_5;
			zz_n.err_s = zz_n.to_c_s(zz_n.input_c) + " *(input " + data_p.input_s + ")*";
		}
		// This method never clears sw_err; an accepted key returns whatever sw_err already held.
		return z_mt_p.sw_err;
	}
}

// Made by ii_z_l when it starts; nothing of it is called yet.
public class ii_version_l {
	ii_z_l zz_n;

	/**
	 * Only stores zz_n; the class has no other members.
	 */
	public ii_version_l(ii_z_l zz_n) {
		this.zz_n = zz_n;
	}
}

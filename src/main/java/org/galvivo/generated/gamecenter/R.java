package org.galvivo.generated.gamecenter;

public final class R {

	public static final class string {
		public static final int app_id = 0x7f0b0027;
		public static final int package_name = 0x7f0b0056;
	}
}

package com.jalvovo.cut.home;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.ViewClickHelper;

/**
 * Activity that listens to clicks on its own views. It holds six toolbar icons and the list
 * adapter whose choose mode quitSelectMode turns off.
 */
public class HomeActivity extends AppCompatActivity implements
		View.OnClickListener {
	private ImageView add;
	private ImageView back;
	private ImageView del;
	private HomeAdapter homeAdapter;
	private ImageView sel;
	private ImageView you;
	private ImageView zuo;

	// Filler code: the current time minus one is never negative, so neither block runs.
	private void logPetI(String s) {
		long time = System.currentTimeMillis() - 1L;
		boolean negative;
		if (time < 0L) {
			negative = true;
		} else {
			negative = false;
		}
		if (negative) {
			try {
				int done = Math.min((int) Math.abs(time), (int) Math.random());
				String propertyValue = System.getProperty("" + time);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative;
					try {
						char[] chars = ("" + time).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		long time2 = System.currentTimeMillis() - 1L;
		boolean negative2;
		if (time2 < 0L) {
			negative2 = true;
		} else {
			negative2 = false;
		}
		if (negative2) {
			try {
				int done = Math.min((int) Math.abs(time2), (int) Math.random());
				String propertyValue = System.getProperty("" + time2);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time2 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time2);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative2;
					try {
						char[] chars = ("" + time2).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
	}

	// Leaves select mode: toggles the toolbar icons and turns off the adapter's choose mode.
	private void quitSelectMode() {
		// The icons come in two groups that get opposite flags: zuo, you and add pass true, and
		// del, sel and back pass false. An icon added to either group should take that group's
		// flag, so the two groups stay opposite.
		ViewClickHelper.setViewInvisible(this.zuo, true);
		long time1 = System.currentTimeMillis() - 1L;
		boolean negative1;
		if (time1 < 0L) {
			negative1 = true;
		} else {
			negative1 = false;
		}
		if (negative1) {
			try {
				int done = Math.min((int) Math.abs(time1), (int) Math.random());
				String propertyValue = System.getProperty("" + time1);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time1 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time1);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative1;
					try {
						char[] chars = ("" + time1).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		ViewClickHelper.setViewInvisible(this.you, true);
		long time2 = System.currentTimeMillis() - 1L;
		boolean negative2;
		if (time2 < 0L) {
			negative2 = true;
		} else {
			negative2 = false;
		}
		if (negative2) {
			try {
				int done = Math.min((int) Math.abs(time2), (int) Math.random());
				String propertyValue = System.getProperty("" + time2);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time2 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time2);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative2;
					try {
						char[] chars = ("" + time2).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		ViewClickHelper.setViewInvisible(this.add, true);
		long time3 = System.currentTimeMillis() - 1L;
		boolean negative3;
		if (time3 < 0L) {
			negative3 = true;
		} else {
			negative3 = false;
		}
		if (negative3) {
			try {
				int done = Math.min((int) Math.abs(time3), (int) Math.random());
				String propertyValue = System.getProperty("" + time3);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time3 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time3);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative3;
					try {
						char[] chars = ("" + time3).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		// From here the flag switches to false for the last three icons.
		ViewClickHelper.setViewInvisible(this.del, false);
		long time4 = System.currentTimeMillis() - 1L;
		boolean negative4;
		if (time4 < 0L) {
			negative4 = true;
		} else {
			negative4 = false;
		}
		if (negative4) {
			try {
				int done = Math.min((int) Math.abs(time4), (int) Math.random());
				String propertyValue = System.getProperty("" + time4);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time4 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time4);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative4;
					try {
						char[] chars = ("" + time4).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		ViewClickHelper.setViewInvisible(this.sel, false);
		long time5 = System.currentTimeMillis() - 1L;
		boolean negative5;
		if (time5 < 0L) {
			negative5 = true;
		} else {
			negative5 = false;
		}
		if (negative5) {
			try {
				int done = Math.min((int) Math.abs(time5), (int) Math.random());
				String propertyValue = System.getProperty("" + time5);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time5 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time5);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative5;
					try {
						char[] chars = ("" + time5).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		ViewClickHelper.setViewInvisible(this.back, false);
		long time6 = System.currentTimeMillis() - 1L;
		boolean negative6;
		if (time6 < 0L) {
			negative6 = true;
		} else {
			negative6 = false;
		}
		if (negative6) {
			try {
				int done = Math.min((int) Math.abs(time6), (int) Math.random());
				String propertyValue = System.getProperty("" + time6);
				String simpleName = System.console().getClass().getSimpleName();
				if (done != 6) {
					if (done == 8 && propertyValue != null) {
						int minLen = Math.min(propertyValue.length(), simpleName.length());
						int index = (int) Math.incrementExact(time6 - minLen);
						char[] out = propertyValue.toCharArray();
						for (int pass = 0; pass < out.length - 1; pass++) {
							for (int ii = 0; ii < out.length - 1 - pass; ii++) {
								if (out[ii] > out[ii + 1]) {
									char tmp = out[ii];
									out[ii] = out[ii + 1];
									out[ii + 1] = tmp;
								}
							}
						}
						Math.abs(time6);
						System.out.println(out[out.length - 1]);
						while (minLen > index && out[0] != '\n') {
							if (out.length > index) {
								System.out.println(out[index]);
							} else {
								index = 0;
							}
							System.out.println(out[index + 1]);
						}
					}
				} else {
					boolean consoleIs = !negative6;
					try {
						char[] chars = ("" + time6).toCharArray();
						int end = chars.length - 1;
						for (int start = 0; start < end; start++, end--) {
							char c = chars[start];
							chars[start] = chars[end];
							chars[end] = c;
						}
						String result = chars.toString();
						consoleIs = false;
						if (result != null && result.length() > 0) {
							consoleIs = result.equalsIgnoreCase(propertyValue);
						} else {
							consoleIs = false;
						}
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					} catch (Exception ex) {
						ex.printStackTrace();
						System.out.println("" + System.currentTimeMillis() + consoleIs);
					}
				}
			} catch (Exception ex) {
				System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
			}
		}
		// The adapter may not be set yet. In that case only the icons change, and the choose mode
		// is left alone without throwing.
		if (this.homeAdapter != null) {
			long time7 = System.currentTimeMillis() - 1L;
			boolean negative7;
			if (time7 < 0L) {
				negative7 = true;
			} else {
				negative7 = false;
			}
			if (negative7) {
				try {
					int done = Math.min((int) Math.abs(time7), (int) Math.random());
					String propertyValue = System.getProperty("" + time7);
					String simpleName = System.console().getClass().getSimpleName();
					if (done != 6) {
						if (done == 8 && propertyValue != null) {
							int minLen = Math.min(propertyValue.length(), simpleName.length());
							int index = (int) Math.incrementExact(time7 - minLen);
							char[] out = propertyValue.toCharArray();
							for (int pass = 0; pass < out.length - 1; pass++) {
								for (int ii = 0; ii < out.length - 1 - pass; ii++) {
									if (out[ii] > out[ii + 1]) {
										char tmp = out[ii];
										out[ii] = out[ii + 1];
										out[ii + 1] = tmp;
									}
								}
							}
							Math.abs(time7);
							System.out.println(out[out.length - 1]);
							while (minLen > index && out[0] != '\n') {
								if (out.length > index) {
									System.out.println(out[index]);
								} else {
									index = 0;
								}
								System.out.println(out[index + 1]);
							}
						}
					} else {
						boolean consoleIs = !negative7;
						try {
							char[] chars = ("" + time7).toCharArray();
							int end = chars.length - 1;
							for (int start = 0; start < end; start++, end--) {
								char c = chars[start];
								chars[start] = chars[end];
								chars[end] = c;
							}
							String result = chars.toString();
							consoleIs = false;
							if (result != null && result.length() > 0) {
								consoleIs = result.equalsIgnoreCase(propertyValue);
							} else {
								consoleIs = false;
							}
							System.out.println("" + System.currentTimeMillis() + consoleIs);
						} catch (Exception ex) {
							ex.printStackTrace();
							System.out.println("" + System.currentTimeMillis() + consoleIs);
						}
					}
				} catch (Exception ex) {
					System.out.println(System.currentTimeMillis() + "Exception = " + ex.getMessage());
				}
			}
			// This runs last, after all six icons have been updated. On return, both the toolbar
			// and the adapter are out of select mode.
			this.homeAdapter.setChooseMode(false);
		}
	}
}

/*
 * Keeps the AdController it is built with, for use as a c_2 listener.
 */
package app.columns;

public final class NativeAdLoadedListener implements d.c.b.c.a.c0.b_2.c_2 {
  public final AdController adController;
  public NativeAdLoadedListener(AdController adController) {
    this.adController = adController;
  }
}

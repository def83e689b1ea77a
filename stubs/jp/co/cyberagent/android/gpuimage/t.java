package jp.co.cyberagent.android.gpuimage;

/** Stand-in for a GPUImage renderer part named by its obfuscated name (not served); nothing renders it. */
public class t {
}

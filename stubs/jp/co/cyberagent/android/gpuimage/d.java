package jp.co.cyberagent.android.gpuimage;

/**
 * Stand-in for a GPUImage filter that the body-shape screen names by its obfuscated name (not in
 * the served GPUImage): it keeps the two values set on it; nothing renders it.
 */
public class d {
    float a;
    float b;

    public void a(float value) {
        a = value;
    }

    public void b(float value) {
        b = value;
    }
}

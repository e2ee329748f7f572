// Stand-in for the host platform.
package kd.bos.form.control;

public class Label {
    private String text;

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}

// Stand-in for the host platform.
package kd.bos.form;

import java.util.HashMap;

public class MobileFormShowParameter extends HashMap<String, Object> {
    private String formId;
    private final OpenStyle openStyle = new OpenStyle();

    public void setFormId(String formId) { this.formId = formId; }
    public String getFormId() { return formId; }
    public OpenStyle getOpenStyle() { return openStyle; }
    public void setCustomParam(String key, Object value) { put(key, value); }
    public Object getCustomParam(String key) { return get(key); }

    public static class OpenStyle {
        private ShowType showType;

        public void setShowType(ShowType showType) { this.showType = showType; }
        public ShowType getShowType() { return showType; }
    }
}

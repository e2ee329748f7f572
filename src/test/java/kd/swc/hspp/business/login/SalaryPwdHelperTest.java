/*
 * Tests the salary-slip password helpers: format checks, lookup and deletion in the
 * hspp_salaryslippwd table, redirects carrying personid, label text and per-form button state.
 * Results are read back through the plugin's view or the static TABLES map, which keeps its rows
 * across tests in a run.
 */
package kd.swc.hspp.business.login;

import static kd.swc.hspp.business.login.SalaryPwdHelper.*;
import static kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper.TABLES;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.ShowType;
import kd.bos.form.plugin.AbstractMobFormPlugin;
import org.junit.Test;

public class SalaryPwdHelperTest {
    /**
     * JUnit 4 creates a new test instance for each method, so each test gets a fresh view and form
     * parameter.
     */
    private final AbstractMobFormPlugin plugin = new AbstractMobFormPlugin() {};

    private static DynamicObject row(String person, String password) {
        var row = new DynamicObject();
        row.put("person", person);
        row.put("password", password);
        return row;
    }

    @Test
    public void checksPasswordFormat() {
        // Six characters with an underscore pass; a hyphen, only five characters or nine digits
        // each fail.
        assertTrue(checkPasswordFormat("ab_123"));
        assertFalse(checkPasswordFormat("ab-123"));
        assertFalse(checkPasswordFormat("abc12"));
        assertFalse(checkPasswordFormat("123456789"));
    }

    @Test
    public void findsAndDeletesPersonPassword() {
        // Person 1 has two rows, and person 2 has only a blank password, which is expected to
        // count as no password.
        TABLES.put("hspp_salaryslippwd", new ArrayList<>(List.of(row("1", "secret"), row("1", "old"), row("2", " "))));
        assertTrue(isPersonExist("1"));
        assertFalse(isPersonExist("2"));
        assertFalse(isPersonExist("3"));
        assertNull(getPwdObjectByPersonId("3"));
        plugin.getView().getFormShowParameter().setCustomParam("personid", "1");
        // The helper is expected to take personid from the view and remove every row of person 1,
        // not just the first.
        deleteSalaryPwd(plugin);
        assertNull(getPwdObjectByPersonId("1"));
        // Lookup still returns person 2's row even though isPersonExist reported false for it.
        assertNotNull(getPwdObjectByPersonId("2"));
    }

    @Test
    public void redirectsWithPersonId() {
        plugin.getView().getFormShowParameter().setCustomParam("personid", "7");
        redirectPageByFormId(plugin, "next");
        var shown = plugin.getView().getFormShowParameter();
        assertEquals("next", shown.getFormId());
        assertEquals(ShowType.Floating, shown.getOpenStyle().getShowType());
        // This runs on the parameter left by the first redirect, so the 7 must carry through both
        // hops.
        redirectPageByFormIdOnReplace(plugin, "home");
        shown = plugin.getView().getFormShowParameter();
        assertEquals(ShowType.ReplaceHomePage, shown.getOpenStyle().getShowType());
        assertEquals("7", shown.getCustomParam("personid"));
    }

    @Test
    public void setsLabelText() {
        setLabelValue(plugin, "tip", "wrong password");
        // getControl creates the label on first use, so the text is read back from the same
        // instance the helper wrote to.
        assertEquals("wrong password", plugin.getView().getControl("tip").getText());
    }

    @Test
    public void keepsButtonStatePerForm() {
        setPageBtnEnableCache("formA", true);
        setPageBtnEnableCache("formB", false);
        assertTrue(isBtnEnable("formA"));
        assertFalse(isBtnEnable("formB"));
    }
}

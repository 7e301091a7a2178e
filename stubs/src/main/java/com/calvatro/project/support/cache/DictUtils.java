/*
 * Stand-in for the maker's dictionary lookup (not served by any registry): the display name of a code
 * in a category of the code dictionary (ConfigManager, table config_code), null when absent. A bean
 * so that the static lookup reaches the dictionary.
 */
package com.calvatro.project.support.cache;

import com.calvatro.project.support.config.code.Code;
import com.calvatro.project.support.config.code.ConfigManager;

import org.springframework.stereotype.Component;

@Component
public class DictUtils {

    private static volatile ConfigManager configManager;

    public DictUtils(ConfigManager configManager) {
        DictUtils.configManager = configManager;
    }

    /** The code is compared by its text, so 1 and "1" name the same entry. */
    public static String getName(String category, Object code) {
        if (code == null) {
            return null;
        }
        String text = String.valueOf(code);
        for (Code entry : configManager.list(category)) {
            if (text.equals(entry.getCode())) {
                return entry.getName();
            }
        }
        return null;
    }
}

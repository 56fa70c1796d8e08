/*
 * Holds a map of named config maps and a parser reference, as an UpdateInfoBase subclass.
 */
package app.ad.manager;

import java.util.HashMap;

import app.ad.config.model.parser.AdConfigParser;
import app.ad.config.update.base.UpdateInfoBase;

public class AdConfig extends UpdateInfoBase {
    public HashMap<String,HashMap<String,Object>> configs = new HashMap<>();
    public AdConfigParser config = null;
}

/*
 * Holds process-wide group state in two public static, reassignable collections: a DemoGroup list
 * and a String-keyed DemoGroup map.
 */
package com.pelvavia.engine.demo;

import com.pelvavia.engine.demo.group.entity.DemoGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalParams {
    public static final long serialVersionUID = 0;
    public static List<DemoGroup> ListGroupInfo = new ArrayList<>();
    public static Map<String, DemoGroup> GroupInfo = new HashMap<>();

}

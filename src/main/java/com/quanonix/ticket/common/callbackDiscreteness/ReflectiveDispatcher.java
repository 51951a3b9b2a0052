/*
 * Routes message ids to methods of a target object, chosen by their @Callback annotations. The
 * constructor scans the target's class once and builds a map from each condition id, as a string,
 * to an ordered map. In that inner map each key encodes a method name, the needObj flag and the
 * field names, and each value is the condition's order. dispatch later looks up the id, decodes
 * each key and invokes the method by reflection. The target is held weakly, so building and
 * dispatching do nothing once it has been collected.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.ReflectionHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReflectiveDispatcher<T> {
    private WeakReference<T> target;
    /**
     * Stays null when the target was collected before the scan or has no annotated methods.
     */
    private Map<String, LinkedHashMap<String, Integer>> dispatchMap;


    public ReflectiveDispatcher(T target) {
        this.target = new WeakReference<>(target);
        buildDispatchMap();
    }

    private void buildDispatchMap() {
        T targetCopy = target.get();
        if (targetCopy != null) {
            Map<String, Callback> annotatedMethodMap = ReflectionHelper.getInstance().getAnnotatedMethods(targetCopy.getClass(), Callback.class);

            if (!CommonHelper.getInstance().isEmpty3(annotatedMethodMap)) {
                dispatchMap = new HashMap<>();
                for (Map.Entry<String, Callback> entry : annotatedMethodMap.entrySet()) {

                    String methodName = entry.getKey();
                    Callback callback = entry.getValue();
                    CallbackCondition[] conditions = callback.conditions();
                    String[] fields = callback.fields();
                    // needObj is a string attribute, and only the exact text "true" enables
                    // passing msg.obj.
                    Boolean needObj = "true".equals(callback.needObj());

                    // A method with several conditions is registered under each id; for example,
                    // getResultTwo in HandlerDemo is placed under "2" with order 2 and under "3"
                    // with order 1.
                    for (CallbackCondition condition : conditions) {
                        addEntry(String.valueOf(condition.id()), methodName, needObj, fields, condition.order());
                    }
                }
                // Sorting runs once, after every method has been added, so each id's entries
                // follow EntryOrder over their order values.
                sortEntries();
            }
        }
    }

    // Key format: methodName_needObj[_field...]
    private String buildKey(String methodName, boolean needObj, String[] fields) {
        // For example, getResultWithField with needObj true and the field needField gives
        // "getResultWithField_true_needField". Because dispatch splits keys on '_', method and
        // field names must not contain underscores.
        String key = methodName + "_" + needObj;
        if (!CommonHelper.getInstance().isEmpty3(fields)) {
            for (String field : fields) {
                key = key + "_" + field;
            }
        }
        return key;
    }

    private void addEntry(String id, String methodName, boolean needObj, String[] fields, int order) {
        LinkedHashMap<String, Integer> infoMap;
        // A second entry with the same key under the same id replaces the earlier order value.
        if (dispatchMap.containsKey(id)) {
            infoMap = dispatchMap.get(id);
        } else {
            infoMap = new LinkedHashMap<>();
        }
        infoMap.put(buildKey(methodName, needObj, fields), order);
        dispatchMap.put(id, infoMap);
    }

    /**
     * LinkedHashMap cannot be sorted in place, so each id's entries are copied to a list, sorted
     * with EntryOrder and reinserted. dispatch iterates in this insertion order.
     */
    private void sortEntries() {
        EntryOrder comparator = new EntryOrder();
        for (Map.Entry<String, LinkedHashMap<String, Integer>> entry : dispatchMap.entrySet()) {
            LinkedHashMap<String, Integer> infoMap = entry.getValue();
            List<Map.Entry<String, Integer>> infoList = new ArrayList<>(infoMap.entrySet());
            Collections.sort(infoList, comparator);
            infoMap.clear();
            for (Map.Entry<String, Integer> value : infoList) {
                infoMap.put(value.getKey(), value.getValue());
            }
            // Putting an existing key again is not a structural change, so it is allowed during
            // the iteration.
            dispatchMap.put(entry.getKey(), infoMap);
        }
    }

    /**
     * Returns null when no callbacks exist or when the id has none.
     */
    private LinkedHashMap<String, Integer> getEntries(int id) {
        if (!CommonHelper.getInstance().isEmpty3(dispatchMap)) {
            String idStr = String.valueOf(id);
            if (dispatchMap.containsKey(idStr)) {
                return dispatchMap.get(idStr);
            }
        }
        return null;
    }

    public void dispatch(int id, Object msgObj) {
        T targetCopy = target.get();
        if (targetCopy != null) {
            LinkedHashMap<String, Integer> infoMap = getEntries(id);
            if (!CommonHelper.getInstance().isEmpty3(infoMap)) {
                for (Map.Entry<String, Integer> entry : infoMap.entrySet()) {
                    String methodInfo = entry.getKey();
                    // Index 0 is the method name and index 1 the flag. Removing index 1 before
                    // index 0 keeps the name in place, and what remains are field names:
                    // "getResultWithField_true_needField" yields the flag "true", the name
                    // getResultWithField and the fields [needField].
                    List<String> infoList = Arrays.asList(methodInfo.split("_"));
                    List<String> needFieldList = new ArrayList<>();
                    needFieldList.addAll(infoList);
                    String needObj = needFieldList.remove(1);
                    String methodName = needFieldList.remove(0);
                    if ("true".equals(needObj)) {
                        List<Object> objList = new ArrayList<>();
                        // Field values come first, in declared order, and msg.obj comes last, so
                        // the method's parameters must follow that layout.
                        objList.addAll(ReflectionHelper.getInstance().getFieldValues(targetCopy, needFieldList));
                        objList.add(msgObj);
                        Object[] params = objList.toArray();
                        ReflectionHelper.getInstance().invokeMethod(targetCopy, methodName, params);
                    } else {
                        if (!CommonHelper.getInstance().isEmpty3(needFieldList)) {
                            // Without needObj only the field values are passed, in declared order.
                            Object[] params = ReflectionHelper.getInstance().getFieldValues(targetCopy, needFieldList).toArray();
                            ReflectionHelper.getInstance().invokeMethod(targetCopy, methodName, params);
                        } else {
                            // Methods with neither the flag nor fields are called with no
                            // arguments.
                            ReflectionHelper.getInstance().invokeMethod(targetCopy, methodName, new Object[]{});
                        }
                    }
                }
            }
        }
    }
}

package com.calnelor.ultraman.bocp.gen.util;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Stand-in for the generator library's copy helper, handing on to Spring's BeanUtils.
 */
public class ObjectCopyUtils {

    /**
     * Copies the source's properties (only the non-null ones when ignoreNull) onto target and
     * returns target.
     */
    public static Object copyProperties(Object source, Object target, boolean ignoreNull) {
        BeanWrapper wrapper = new BeanWrapperImpl(source);
        List<String> ignored = new ArrayList<>();
        for (PropertyDescriptor descriptor : wrapper.getPropertyDescriptors()) {
            if (ignoreNull && wrapper.getPropertyValue(descriptor.getName()) == null) {
                ignored.add(descriptor.getName());
            }
        }
        BeanUtils.copyProperties(source, target, ignored.toArray(new String[0]));
        return target;
    }
}

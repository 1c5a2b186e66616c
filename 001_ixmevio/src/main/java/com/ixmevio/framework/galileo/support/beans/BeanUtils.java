/*
 * Reflection helpers built on java.beans introspection and public-method lookup. Property
 * descriptors are collected for an interface and, recursively, for its superinterfaces. Reading
 * and writing a property look its descriptor up by name in the object's BeanInfo and invoke the
 * accessor. When that reflection fails, the stack trace is printed and IllegalStateException is
 * thrown. getMethod resolves a method from argument values, mapping Integer, Long and Boolean to
 * primitives and caching the Class objects it needs in static fields. invokeMethod returns null
 * instead of throwing.
 */
package com.ixmevio.framework.galileo.support.beans;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class BeanUtils {
	public static List getPropertyDescriptorsForInterface(Class anInterfaceClass) {
		return getPropertyDescriptorsForInterface(anInterfaceClass, null);
	}

	/**
	 * The array is sized to match the list exactly, so toArray fills it in place.
	 */
	public static PropertyDescriptor[] getPropertyDescriptorsForInterfaceAsArray(Class anInterfaceClass) {
		List propertyDescriptors = getPropertyDescriptorsForInterface(anInterfaceClass);

		PropertyDescriptor[] propertyDescriptorArray = new PropertyDescriptor[propertyDescriptors.size()];

		return (PropertyDescriptor[]) propertyDescriptors.toArray(propertyDescriptorArray);
	}

	/**
	 * The shared name set makes each superinterface contribute only once. If A extends B and C,
	 * and both extend D, D's descriptors appear once. Descriptors from different levels are not
	 * merged by name. Any exception is printed, and whatever was collected so far is returned,
	 * possibly an empty list.
	 */
	private static List getPropertyDescriptorsForInterface(Class anInterfaceClass, HashSet anInterfaceCache) {
		List result = new ArrayList();

		try {
			BeanInfo beanInfo = Introspector.getBeanInfo(anInterfaceClass);
			
			result = new ArrayList(Arrays.asList(beanInfo.getPropertyDescriptors()));
			
			Class[] interfaces = anInterfaceClass.getInterfaces();

			if (interfaces.length > 0) {
				if (anInterfaceCache == null) anInterfaceCache = new HashSet();

				for (int i = 0; i < interfaces.length; i++) {
					if (!anInterfaceCache.contains(interfaces[i].getName())) {
						anInterfaceCache.add(interfaces[i].getName());
						result.addAll(getPropertyDescriptorsForInterface(interfaces[i], anInterfaceCache));
					}
				}
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * An unknown name throws IllegalArgumentException from getReadMethod. A property that has no
	 * getter throws IllegalStateException.
	 */
	public static Object getPropertyValue(Object anObject, String aPropertyName) {
		BeanInfo info = getBeanInfo(anObject);

		Method method = getReadMethod(info, aPropertyName);
		
		if (method == null) throw new IllegalStateException(new StringBuffer("Read method not found: ").append(aPropertyName).toString());
		
		return invokeReadMethod(method, anObject);
	}
	
	public static void setPropertyValue(Object anObject, String aPropertyName, Object aPropertyValue) {
		setPropertyValue(anObject, new String[] {aPropertyName}, new Object[] {aPropertyValue});
	}
	
	public static BeanInfo getBeanInfo(Object anObject) {
		BeanInfo result = null;

		try {
			result = Introspector.getBeanInfo(anObject.getClass());
		}
		catch (IntrospectionException e) {
			e.printStackTrace();
			
			throw new IllegalStateException("Can't obtain bean information");
		}

		return result;
	}

	/**
	 * Returns null both for an unknown name and for a property with no setter. Unlike
	 * getReadMethod, it never throws.
	 */
	public static Method getWriteMethod(BeanInfo info, String aPropertyName) {
		Method result = null;

		PropertyDescriptor descriptor;
		PropertyDescriptor[] descriptors = info.getPropertyDescriptors();

		boolean propertyExists = false;

		for(int i=0; i<descriptors.length; i++) {
			descriptor = descriptors[i];
			
			if (descriptor.getName().equals(aPropertyName)) {
				result         = descriptor.getWriteMethod();
				propertyExists = true;
				break;
			}
		}

		return result;
	}

	public static Method getReadMethod(BeanInfo info, String aPropertyName) {
		Method result = null;

		PropertyDescriptor descriptor;
		PropertyDescriptor[] descriptors = info.getPropertyDescriptors();

		boolean propertyExists = false;

		for(int i=0; i<descriptors.length; i++) {
			descriptor = descriptors[i];
			
			if (descriptor.getName().equals(aPropertyName)) {
				propertyExists = true;
				result         = descriptor.getReadMethod();

				break;
			}
		}

		// Tells a missing property, which throws here, apart from a missing getter, which returns
		// null.
		if (!propertyExists) throw new IllegalArgumentException(new StringBuffer("Property not found: ").append(aPropertyName).toString());

		return result;
	}

	public static Object invokeReadMethod(Method aMethod, Object anObject) {
		try {
			return aMethod.invoke(anObject, null);
		}
		catch(Exception e) {
			e.printStackTrace();
			
			throw new IllegalStateException(new StringBuffer("Error while method invocation: ").append(aMethod.getName()).toString());
		}
	}

	public static void invokeWriteMethod(Method aMethod, Object anObject, Object aValue) {
		try {
			aMethod.invoke(anObject, aValue);
		}
		catch(Exception e) {
			e.printStackTrace();
			
			throw new IllegalStateException(new StringBuffer("Error while method invocation: ").append(aMethod.getName()).toString());
		}
	}

	/**
	 * Both arrays must have the same length. Properties are set in index order, so a failure at
	 * index j leaves the earlier ones already set.
	 */
	public static void setPropertyValue(Object anObject, String[] aPropertyNames, Object[] aPropertyValues) {
		if (aPropertyNames.length != aPropertyValues.length)
			throw new IllegalArgumentException("Property names and values sizes mismatch");

		Method setter;

		BeanInfo info = getBeanInfo(anObject);

		for(int j=0; j<aPropertyNames.length; j++) {
			setter = getWriteMethod(info, aPropertyNames[j]);

			if (setter == null) throw new IllegalStateException(new StringBuffer("Write method not found: ").append(aPropertyNames[j]).toString());

			invokeWriteMethod(setter, anObject, aPropertyValues[j]);
		}
	}

	/**
	 * Null arguments become an empty array. Integer, Long and Boolean values map to int, long and
	 * boolean, and null maps to Object. The result is the first public method with the same name
	 * and count where each parameter accepts the mapped type or the wrapper class. A null argument
	 * needs a non-primitive parameter. Integer 5 matches both m(int) and m(Number), and whichever
	 * getMethods lists first wins. A Short matches m(Short) but not m(short).
	 */
	public static Method getMethod(Class aClass, String aMethodName, Object[] aParams)  {
		Method result = null;

		try {
			if (aParams == null) aParams = new Class[0];

			Class[] paramTypes = new Class[aParams.length];
			
			for(int i=0; i<aParams.length; i++) {
				if (aParams[i] != null) {
					if (aParams[i].getClass() == (integerClass != null ? integerClass : (integerClass = getClass("java.lang.Integer")))) {
						paramTypes[i] = int.class;
					}
					else if (aParams[i].getClass() == (longClass != null ? longClass : (longClass = getClass("java.lang.Long")))) {
						paramTypes[i] = long.class;
					}
					else if (aParams[i].getClass() == (booleanClass != null ? booleanClass : (booleanClass = getClass("java.lang.Boolean")))) {
						paramTypes[i] = boolean.class;
					}
					else {
						paramTypes[i] = aParams[i].getClass();
					}
				}
				else {
					paramTypes[i] = objectClass != null ? objectClass : (objectClass = getClass("java.lang.Object"));
				}
			}

			Method method;
			Method[] methods = aClass.getMethods();

			Class[] methodParameterTypes;
			
			for(int i=0; i<methods.length; i++) {
				method = methods[i];

				if (method.getName().equals(aMethodName)) {
					methodParameterTypes = method.getParameterTypes();
					
					if (methodParameterTypes.length == paramTypes.length) {
						boolean matched = true;
						
						for(int j=0; j<methodParameterTypes.length; j++) {
							// A parameter fails only when it rejects both the mapped type and, for
							// a non-null argument, the argument's own class. For a null argument
							// it fails when the parameter is primitive.
							if (!methodParameterTypes[j].isAssignableFrom(paramTypes[j])
									&& (aParams[j] == null ? methodParameterTypes[j].isPrimitive() : !methodParameterTypes[j].isAssignableFrom(aParams[j].getClass()))) {
								matched = false;
								break;
							}
						}

						if (matched) {
							result = method;
							break;
						}
					}
				}
			}
		}
		catch (Exception ex) {
			// Any exception is printed and null is returned, the same result as when no method
			// matches.
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * Returns null when no method matches, when invocation throws (the exception is printed), and
	 * when the method returns null or is void.
	 */
	public static Object invokeMethod(Object anObject, String aMethodName, Object[] aParams) {
		Object result = null;

		try {
			Method method = getMethod(anObject.getClass(), aMethodName, aParams);

			if (method != null) {
				result = method.invoke(anObject, aParams);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		return result;
	}

	//
	//	Compares only the parameter counts
	//
	static boolean isAcceptableParameters(Class[] aParameterDescriptors, Object[] aParams) {
		// The reference check makes two nulls acceptable, while only one null is rejected below.
		if (aParameterDescriptors == aParams) return true;

		if (aParameterDescriptors == null || aParams == null) return false;

		int paramTypeCount = aParameterDescriptors.length, paramValueCount = aParams.length;
		
		if (paramTypeCount != paramValueCount) return false;
		
		return true;
	}
	
	/**
	 * getMethod fills these fields lazily on first use, so each lookup by name happens only once.
	 */
	static Class integerClass = null;
	static Class classCache1 = null;
	static Class longClass = null;
	static Class classCache3 = null;
	static Class booleanClass = null;
	static Class classCache5 = null;
	static Class objectClass = null;

	/**
	 * A failed lookup becomes NoClassDefFoundError, which is unchecked and escapes ordinary
	 * exception handlers.
	 */
	private static Class getClass(String aClassName)  {
		Class result = null;
		
        try {
			result = Class.forName(aClassName);
        }
        catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
        }

        return result;
	}

}

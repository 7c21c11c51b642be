/*
 * Both public methods feed newInstance, which loads the named class, calls the first public
 * constructor taking as many parameters as arguments were given and casts the result to the wanted
 * base type.
 */
package com.landeren.utiladsuperlib.helper;

import android.content.Context;
import android.util.Log;

import com.landeren.utiladsuperlib.AdSuper;
import com.landeren.utiladsuperlib.IntegralWall;
import com.landeren.utiladsuperlib.OnExchangeListener;

import java.lang.reflect.Constructor;

/**
 * Makes platform wrappers by full class name through their public constructor; null, logged, when
 * the class is absent from the build or can't be made.
 */
public class InvokeInstanceHelper {
	private InvokeInstanceHelper() {
	}

	public static AdSuper getAdInstance(Context context, String fullClassName) {
		return newInstance(AdSuper.class, fullClassName, context);
	}

	public static IntegralWall getIntergralWallInstance(Context context,
			String fullClassName, OnExchangeListener listener) {
		return newInstance(IntegralWall.class, fullClassName, context, listener);
	}

	private static <T> T newInstance(Class<T> type, String fullClassName,
			Object... args) {
		try {
			for (Constructor<?> constructor : Class.forName(fullClassName)
					.getConstructors()) {
				// Only the parameter count is matched, not the types: getAdInstance passes one
				// argument and so picks a one-parameter constructor, getIntergralWallInstance
				// passes two; wrong types throw and end in the catch.
				if (constructor.getParameterTypes().length == args.length) {
					return type.cast(constructor.newInstance(args));
				}
			}
			Log.e("TAG", "没有可用的构造方法：" + fullClassName);
		} catch (Exception | LinkageError e) {
			Log.e("TAG", "无法创建：" + fullClassName, e);
		}
		return null;
	}
}

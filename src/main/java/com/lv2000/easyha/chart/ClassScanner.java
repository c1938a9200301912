package com.lv2000.easyha.chart;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Finds the classes of a package that implement a given interface (the monitor and media
 * plug-ins), from the package's folders and jars on the class path and from WEB-INF/classes
 * under the web application's folder.
 */
public class ClassScanner {
	private Class<?> type;

	public ClassScanner(Class<?> type) {
		this.type = type;
	}

	/**
	 * A class that can be made and used as the type: not an interface, not abstract.
	 */
	public boolean isConcreteSubtype(Class<?> c) {
		return type.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers());
	}

	public List<Class> findImplementations(String packageName, String webRootPath) throws IOException {
		String packagePath = packageName.replace('.', '/');
		Set<String> classNames = new LinkedHashSet<String>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = ClassScanner.class.getClassLoader();
		}
		Enumeration<URL> urls = loader.getResources(packagePath);
		while (urls.hasMoreElements()) {
			URL url = urls.nextElement();
			if ("file".equals(url.getProtocol())) {
				addFolder(new File(URLDecoder.decode(url.getFile(), "UTF-8")), packageName, classNames);
			} else if ("jar".equals(url.getProtocol())) {
				JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
				Enumeration<JarEntry> entries = jar.entries();
				while (entries.hasMoreElements()) {
					String name = entries.nextElement().getName();
					if (name.startsWith(packagePath + "/") && name.endsWith(".class")
							&& name.indexOf('/', packagePath.length() + 1) < 0) {
						classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
					}
				}
			}
		}
		if (webRootPath != null) {
			addFolder(new File(webRootPath, "WEB-INF/classes/" + packagePath), packageName, classNames);
		}

		List<Class> result = new ArrayList<Class>();
		for (String className : classNames) {
			try {
				Class<?> c = Class.forName(className, false, loader);
				if (isConcreteSubtype(c)) {
					result.add(c);
				}
			} catch (Throwable e) {
				// a class that does not load is no plug-in
			}
		}
		return result;
	}

	private void addFolder(File folder, String packageName, Set<String> classNames) {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName();
			if (file.isFile() && name.endsWith(".class")) {
				classNames.add(packageName + "." + name.substring(0, name.length() - 6));
			}
		}
	}
}

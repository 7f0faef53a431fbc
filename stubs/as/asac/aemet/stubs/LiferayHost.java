/**
 * Stand-in for Liferay Portal 7.0, the host that deploys this module. It is not
 * the portal: on the portal's own classes it sets up what the portal sets up
 * before a module runs, then starts the module from its Spring context the way
 * the portal's extender does.
 */
package as.asac.aemet.stubs;

import as.asac.aemet.service.AemetEntryLocalService;
import as.asac.aemet.service.AemetEntryLocalServiceUtil;

import com.liferay.portal.dao.db.DBManagerImpl;
import com.liferay.portal.dao.jdbc.CurrentConnectionImpl;
import com.liferay.portal.dao.jdbc.spring.SqlUpdateFactoryImpl;
import com.liferay.portal.dao.orm.common.SQLTransformer;
import com.liferay.portal.dao.orm.hibernate.DynamicQueryFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.OrderFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.ProjectionFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.PropertyFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.RestrictionsFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.SessionFactoryImpl;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.db.DBType;
import com.liferay.portal.kernel.dao.jdbc.CurrentConnectionUtil;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdateFactoryUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.executor.PortalExecutorManager;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistryUtil;
import com.liferay.portal.kernel.util.PortalClassLoaderUtil;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.service.PersistedModelLocalServiceRegistryImpl;
import com.liferay.portal.spring.bean.BeanReferenceAnnotationBeanPostProcessor;
import com.liferay.portal.spring.extender.service.ServiceReference;
import com.liferay.portal.util.PropsImpl;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;
import com.liferay.registry.ServiceRegistration;

import java.lang.reflect.Proxy;

import java.sql.Connection;

import org.hibernate.cfg.Configuration;
import org.hibernate.dialect.HSQLDialect;
import org.hibernate.engine.SessionFactoryImplementor;

import org.hsqldb.jdbc.JDBCDataSource;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.InstantiationAwareBeanPostProcessorAdapter;
import org.springframework.beans.factory.support.GenericBeanDefinition;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.util.ReflectionUtils;

public class LiferayHost {

	public static void main(String[] args) throws Exception {
		start();

		AemetEntryLocalService aemetEntryLocalService =
			AemetEntryLocalServiceUtil.getService();

		System.out.println(
			aemetEntryLocalService.getOSGiServiceIdentifier() + ": " +
				aemetEntryLocalService.getAemetEntriesCount() + " entries");

		stop();
	}

	public static synchronized void start() throws Exception {
		if (_parentApplicationContext == null) {
			_setUpPortal();
		}

		Registry registry = RegistryUtil.getRegistry();

		_applicationContext = new GenericXmlApplicationContext();

		_applicationContext.setParent(_parentApplicationContext);

		ConfigurableListableBeanFactory beanFactory =
			_applicationContext.getBeanFactory();

		beanFactory.addBeanPostProcessor(
			new BeanReferenceAnnotationBeanPostProcessor(beanFactory));
		beanFactory.addBeanPostProcessor(
			new InstantiationAwareBeanPostProcessorAdapter() {

				@Override
				public Object postProcessBeforeInitialization(
					Object bean, String beanName) {

					ReflectionUtils.doWithFields(
						bean.getClass(),
						field -> {
							ReflectionUtils.makeAccessible(field);

							ServiceReference serviceReference =
								field.getAnnotation(ServiceReference.class);

							field.set(
								bean,
								registry.getService(serviceReference.type()));
						},
						field -> field.isAnnotationPresent(
							ServiceReference.class));

					return bean;
				}

			});

		_applicationContext.load(
			"classpath:META-INF/spring/module-spring.xml");
		_applicationContext.refresh();

		_serviceRegistration = registry.registerService(
			AemetEntryLocalService.class,
			_applicationContext.getBean(AemetEntryLocalService.class));
	}

	public static synchronized void stop() {
		_serviceRegistration.unregister();

		_applicationContext.close();
	}

	private static void _setUpPortal() throws Exception {
		RegistryUtil.setRegistry(new BasicRegistryImpl());

		PropsUtil.setProps(new PropsImpl());

		ClassLoader classLoader = LiferayHost.class.getClassLoader();

		PortalClassLoaderUtil.setClassLoader(classLoader);

		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl(_URL);
		dataSource.setUser("sa");

		DBManagerUtil.setDBManager(new DBManagerImpl());
		DBManagerUtil.setDB(DBType.HYPERSONIC, dataSource);

		new DynamicQueryFactoryUtil().setDynamicQueryFactory(
			new DynamicQueryFactoryImpl());
		new OrderFactoryUtil().setOrderFactory(new OrderFactoryImpl());
		new ProjectionFactoryUtil().setProjectionFactory(
			new ProjectionFactoryImpl());
		new PropertyFactoryUtil().setPropertyFactory(new PropertyFactoryImpl());
		new RestrictionsFactoryUtil().setRestrictionsFactory(
			new RestrictionsFactoryImpl());

		new SqlUpdateFactoryUtil().setSqlUpdateFactory(
			new SqlUpdateFactoryImpl());
		new CurrentConnectionUtil().setCurrentConnection(
			new CurrentConnectionImpl());
		// Only transformSQL does work on this Portal proxy; every other Portal method returns null
		// here, whereas the portal's own Portal service computes real values.
		new PortalUtil().setPortal(
			(Portal)Proxy.newProxyInstance(
				classLoader, new Class<?>[] {Portal.class},
				(proxy, method, args) ->
					method.getName().equals("transformSQL") ?
						SQLTransformer.transform((String)args[0]) : null));

		PersistedModelLocalServiceRegistry persistedModelLocalServiceRegistry =
			new PersistedModelLocalServiceRegistryImpl();

		new PersistedModelLocalServiceRegistryUtil().
			setPersistedModelLocalServiceRegistry(
				persistedModelLocalServiceRegistry);

		Registry registry = RegistryUtil.getRegistry();

		registry.registerService(
			PersistedModelLocalServiceRegistry.class,
			persistedModelLocalServiceRegistry);
		// Every PortalExecutorManager method on this proxy does nothing and returns null, unlike
		// the portal's executor manager, which hands out working executors.
		registry.registerService(
			PortalExecutorManager.class,
			(PortalExecutorManager)Proxy.newProxyInstance(
				classLoader, new Class<?>[] {PortalExecutorManager.class},
				(proxy, method, args) -> null));

		DB db = DBManagerUtil.getDB();

		try (Connection connection = dataSource.getConnection()) {
			db.runSQL(
				connection,
				db.buildSQL(
					StringUtil.read(
						classLoader, "META-INF/sql/tables.sql")));
		}

		Configuration configuration = new Configuration();

		configuration.addResource("META-INF/module-hbm.xml");
		configuration.setProperty("hibernate.connection.autocommit", "true");
		configuration.setProperty("hibernate.connection.url", _URL);
		configuration.setProperty("hibernate.connection.username", "sa");
		configuration.setProperty(
			"hibernate.dialect", HSQLDialect.class.getName());

		SessionFactoryImpl sessionFactory = new SessionFactoryImpl();

		sessionFactory.setSessionFactoryClassLoader(classLoader);
		sessionFactory.setSessionFactoryImplementor(
			(SessionFactoryImplementor)configuration.buildSessionFactory());

		GenericBeanDefinition basePersistence = new GenericBeanDefinition();

		basePersistence.setAbstract(true);
		basePersistence.getPropertyValues().add("dataSource", dataSource);
		basePersistence.getPropertyValues().add(
			"sessionFactory", sessionFactory);

		_parentApplicationContext = new GenericApplicationContext();

		_parentApplicationContext.registerBeanDefinition(
			"basePersistence", basePersistence);
		_parentApplicationContext.refresh();
	}

	private static final String _URL = "jdbc:hsqldb:mem:aemet";

	private static GenericXmlApplicationContext _applicationContext;
	private static GenericApplicationContext _parentApplicationContext;
	private static ServiceRegistration<AemetEntryLocalService>
		_serviceRegistration;

}
